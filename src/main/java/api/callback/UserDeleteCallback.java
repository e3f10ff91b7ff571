package api.callback;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.belvelia.gongbizb2c.repository.model.DataUserDelete;
import com.belvelia.gongbizb2c.repository.model.ErrorResponse;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;

import java.io.IOException;

import app.callback.NoopErrorFunc;
import app.callback.ResponseCallback;
import app.callback.ResponseHandler;

import oh.b_2;
import oh.d_2;
import oh.y_2;

import nd.o_2;

import tg.f0_2;

/**
 * Handles the user-delete call; errors are routed with NoopErrorFunc and a false flag.
 */
public final class UserDeleteCallback implements d_2<ResponseBase<DataUserDelete>> {

    public final ResponseCallback<DataUserDelete> callback;

    public UserDeleteCallback(ResponseCallback<DataUserDelete> callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(b_2<ResponseBase<DataUserDelete>> call,
                           y_2<ResponseBase<DataUserDelete>> response) {
        final ResponseCallback<DataUserDelete> cb = this.callback;
        final NoopErrorFunc errorHandler = NoopErrorFunc.INSTANCE;
        final o_2 u;
        // Both success and a non-null body are needed for onResponse(true, ...).
        if (response.a()) {
            final ResponseBase<DataUserDelete> res = response.b;
            if (res != null) {
                cb.onResponse(true, res);
                u = o_2.a;
            } else {
                u = null;
            }
        } else {
            ResponseBase<DataUserDelete> ressponseBodyFailyre = response.b;
            final o_2 u2;
            // The error body is read only when the failed response has no body.
            if (ressponseBodyFailyre == null) {
                f0_2 errorBody = response.c;
                final o_2 u3;
                if (errorBody != null) {
                    String header = "";
                    try {
                        // keeps the IOException handler below legal in Java
                        if (false) {
                            throw (IOException) null;
                        }
                        // Reads the whole error body as a ResponseBase; a null result fails on the
                        // next line with NullPointerException.
                        Object obj = new Gson().fromJson(errorBody.h(), ResponseBase.class);
                        ErrorResponse errorResponse = ((ResponseBase) obj).getErrorResponse();
                        ErrorResponse errorResponse2 = errorResponse;
                        final o_2 u4;
                        if (errorResponse != null) {
                            Integer status = errorResponse2.getStatus();
                            // A null status counts as -1, so it is overwritten; e.g. t = 503 gives
                            // status 503 and, for an empty message, "Internal Server Error 503".
                            if ((status != null ? status.intValue() : -1) < 0) {
                                errorResponse2.setStatus(response.a.t);
                                if (TextUtils.isEmpty(errorResponse2.getMessage())) {
                                    errorResponse2.setMessage("Internal Server Error " + response.a.t);
                                }
                            }
                            // A non-negative server status and its message are passed through
                            // unchanged.
                            ResponseHandler.deliver(cb, errorResponse2, errorHandler, false);
                            u4 = o_2.a;
                        } else {
                            u4 = null;
                        }
                        if (u4 == null) {
                            String s = "errorResponse empty";
                            ResponseHandler.deliverErrorFull(cb, s, errorHandler, false, 8);
                        }
                    } catch (IOException e) {
                        // Each handler prefixes the exception type to its text, e.g.
                        // "JsonSyntaxException : " followed by the exception.
                        header = "IOException : ";
                        ResponseHandler.deliverErrorFull(cb, header + e, errorHandler, false, 8);
                    } catch (NullPointerException e) {
                        header = "NullPointerException : ";
                        ResponseHandler.deliverErrorFull(cb, header + e, errorHandler, false, 8);
                    } catch (JsonSyntaxException e) {
                        header = "JsonSyntaxException : ";
                        ResponseHandler.deliverErrorFull(cb, header + e, errorHandler, false, 8);
                    } catch (IllegalStateException e) {
                        header = "IllegalStateException : ";
                        ResponseHandler.deliverErrorFull(cb, header + e, errorHandler, false, 8);
                    }
                    // Every parsed or failed path sets u3, so the null-body message below is
                    // skipped for them.
                    u3 = o_2.a;
                } else {
                    u3 = null;
                }
                if (u3 == null) {
                    String s2 = "Has not response or errorBody";
                    ResponseHandler.deliverErrorFull(cb, s2, errorHandler, false, 8);
                }
                u2 = o_2.a;
            } else {
                String s3 = "response isSuccessful false";
                ResponseHandler.deliverErrorFull(cb, s3, errorHandler, false, 8);
                u2 = o_2.a;
            }
            u = u2;
        }
        // Reached only when a successful response carried no body.
        if (u == null) {
            String s4 = "has not response";
            ResponseHandler.deliverErrorFull(cb, s4, errorHandler, false, 8);
        }
    }

    @Override
    public void onFailure(b_2<ResponseBase<DataUserDelete>> call, Throwable t) {
        ResponseHandler.deliverError(this.callback, t.toString());
    }

}
