package api.callback;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.belvelia.gongbizb2c.repository.model.DataUsers;
import com.belvelia.gongbizb2c.repository.model.ErrorResponse;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;

import java.io.IOException;

import app.callback.ResponseCallback;
import app.callback.ResponseHandler;

import oh.b_2;
import oh.d_2;
import oh.y_2;

import nd.o_2;

import tg.f0_2;

import xd.l_2;

/**
 * Unlike the NoopErrorFunc callbacks, every error path passes on the caller-supplied errorHandler.
 */
public final class UsersCallback implements d_2<ResponseBase<DataUsers>> {

    public final ResponseCallback<DataUsers> callback;

    public final l_2<String, o_2> errorHandler;

    public UsersCallback(ResponseCallback<DataUsers> callback,
                         l_2<? super String, o_2> errorHandler) {
        this.callback = callback;
        // Unchecked cast that drops the ? super wildcard from the stored handler.
        this.errorHandler = (l_2<String, o_2>) errorHandler;
    }

    @Override
    public void onResponse(b_2<ResponseBase<DataUsers>> call,
                           y_2<ResponseBase<DataUsers>> response) {
        final ResponseCallback<DataUsers> cb = this.callback;
        final l_2<String, o_2> errorHandler = this.errorHandler;
        final o_2 u;
        // Success is delivered only when the body is non-null; otherwise "has not response"
        // follows.
        if (response.a()) {
            final ResponseBase<DataUsers> res = response.b;
            if (res != null) {
                cb.onResponse(true, res);
                u = o_2.a;
            } else {
                u = null;
            }
        } else {
            ResponseBase<DataUsers> ressponseBodyFailyre = response.b;
            final o_2 u2;
            // A failed response with a body is reported as "response isSuccessful false".
            if (ressponseBodyFailyre == null) {
                f0_2 errorBody = response.c;
                final o_2 u3;
                if (errorBody != null) {
                    String header = "";
                    // Any exception besides the four caught below escapes onResponse.
                    try {
                        // keeps the IOException handler below legal in Java
                        if (false) {
                            throw (IOException) null;
                        }
                        // A null parse result makes getErrorResponse throw NullPointerException,
                        // handled below.
                        Object obj = new Gson().fromJson(errorBody.h(), ResponseBase.class);
                        ErrorResponse errorResponse = ((ResponseBase) obj).getErrorResponse();
                        ErrorResponse errorResponse2 = errorResponse;
                        final o_2 u4;
                        if (errorResponse != null) {
                            Integer status = errorResponse2.getStatus();
                            // A null or negative status is set from response.a.t; e.g. t = 500
                            // gives 500, and an empty message becomes "Internal Server Error 500".
                            if ((status != null ? status.intValue() : -1) < 0) {
                                errorResponse2.setStatus(response.a.t);
                                if (TextUtils.isEmpty(errorResponse2.getMessage())) {
                                    errorResponse2.setMessage("Internal Server Error " + response.a.t);
                                }
                            }
                            // Passes true, where the NoopErrorFunc callbacks pass false; the
                            // errorResponse fallback below passes false.
                            ResponseHandler.deliver(cb, errorResponse2, errorHandler, true);
                            u4 = o_2.a;
                        } else {
                            u4 = null;
                        }
                        if (u4 == null) {
                            String s = "errorResponse empty";
                            ResponseHandler.deliverErrorFull(cb, s, errorHandler, false, 8);
                        }
                    } catch (IOException e) {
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
                    // Set regardless of exceptions, leaving the next message for a null error body
                    // only.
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
        if (u == null) {
            String s4 = "has not response";
            ResponseHandler.deliverErrorFull(cb, s4, errorHandler, false, 8);
        }
    }

    @Override
    public void onFailure(b_2<ResponseBase<DataUsers>> call, Throwable t) {
        // Transport failures go through deliverErrorFull with the same handler, unlike
        // deliverError in the NoopErrorFunc callbacks.
        ResponseHandler.deliverErrorFull(this.callback, t.toString(), this.errorHandler, false, 8);
    }

}
