package api.callback;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.belvelia.gongbizb2c.repository.model.DataId;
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
 * Maps each DataId call result to callback deliveries, using NoopErrorFunc for errors.
 */
public final class IdCallback implements d_2<ResponseBase<DataId>> {

    public final ResponseCallback<DataId> callback;

    public IdCallback(ResponseCallback<DataId> callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(b_2<ResponseBase<DataId>> call,
                           y_2<ResponseBase<DataId>> response) {
        final ResponseCallback<DataId> cb = this.callback;
        final NoopErrorFunc errorHandler = NoopErrorFunc.INSTANCE;
        final o_2 u;
        // Success with a null body is not delivered as success; it falls through to "has not
        // response".
        if (response.a()) {
            final ResponseBase<DataId> res = response.b;
            if (res != null) {
                cb.onResponse(true, res);
                u = o_2.a;
            } else {
                u = null;
            }
        } else {
            ResponseBase<DataId> ressponseBodyFailyre = response.b;
            final o_2 u2;
            // When the failed response still holds a body, it is reported without reading the
            // error body.
            if (ressponseBodyFailyre == null) {
                f0_2 errorBody = response.c;
                final o_2 u3;
                if (errorBody != null) {
                    String header = "";
                    // Exception types other than the four caught below, such as
                    // ClassCastException, propagate.
                    try {
                        // keeps the IOException handler below legal in Java
                        if (false) {
                            throw (IOException) null;
                        }
                        Object obj = new Gson().fromJson(errorBody.h(), ResponseBase.class);
                        // Throws NullPointerException if the body parsed to null; that is caught
                        // and reported below.
                        ErrorResponse errorResponse = ((ResponseBase) obj).getErrorResponse();
                        ErrorResponse errorResponse2 = errorResponse;
                        final o_2 u4;
                        if (errorResponse != null) {
                            Integer status = errorResponse2.getStatus();
                            // Missing or negative status: e.g. status -1 with response.a.t = 404
                            // becomes 404, and an empty message becomes "Internal Server Error
                            // 404".
                            if ((status != null ? status.intValue() : -1) < 0) {
                                errorResponse2.setStatus(response.a.t);
                                if (TextUtils.isEmpty(errorResponse2.getMessage())) {
                                    errorResponse2.setMessage("Internal Server Error " + response.a.t);
                                }
                            }
                            ResponseHandler.deliver(cb, errorResponse2, errorHandler, false);
                            u4 = o_2.a;
                        } else {
                            u4 = null;
                        }
                        // A parsed body without errorResponse still yields one error delivery.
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
                    // Assigned after the try whatever happened in it.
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
        // u2 is always set, so this fires only for a successful empty body.
        if (u == null) {
            String s4 = "has not response";
            ResponseHandler.deliverErrorFull(cb, s4, errorHandler, false, 8);
        }
    }

    @Override
    public void onFailure(b_2<ResponseBase<DataId>> call, Throwable t) {
        ResponseHandler.deliverError(this.callback, t.toString());
    }

}
