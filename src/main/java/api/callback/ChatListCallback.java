package api.callback;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.belvelia.gongbizb2c.repository.model.DataChat;
import com.belvelia.gongbizb2c.repository.model.ErrorResponse;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;

import java.io.IOException;
import java.util.ArrayList;

import app.callback.ResponseCallback;
import app.callback.ResponseHandler;

import oh.b_2;
import oh.d_2;
import oh.y_2;

import nd.o_2;

import tg.f0_2;

import xd.l_2;

/**
 * Callback for a list of DataChat; error paths carry the caller-supplied errorHandler.
 */
public final class ChatListCallback implements d_2<ResponseBase<ArrayList<DataChat>>> {

    public final ResponseCallback<ArrayList<DataChat>> callback;

    public final l_2<String, o_2> errorHandler;

    public ChatListCallback(ResponseCallback<ArrayList<DataChat>> callback,
                            l_2<? super String, o_2> errorHandler) {
        this.callback = callback;
        // Unchecked cast removing the ? super wildcard; the stored handler takes String.
        this.errorHandler = (l_2<String, o_2>) errorHandler;
    }

    @Override
    public void onResponse(b_2<ResponseBase<ArrayList<DataChat>>> call,
                           y_2<ResponseBase<ArrayList<DataChat>>> response) {
        final ResponseCallback<ArrayList<DataChat>> cb = this.callback;
        final l_2<String, o_2> errorHandler = this.errorHandler;
        final o_2 u;
        // A successful call with a null body is not delivered as success.
        if (response.a()) {
            final ResponseBase<ArrayList<DataChat>> res = response.b;
            if (res != null) {
                cb.onResponse(true, res);
                u = o_2.a;
            } else {
                u = null;
            }
        } else {
            ResponseBase<ArrayList<DataChat>> ressponseBodyFailyre = response.b;
            final o_2 u2;
            // When the failed response has a body, the error body is not parsed.
            if (ressponseBodyFailyre == null) {
                f0_2 errorBody = response.c;
                final o_2 u3;
                if (errorBody != null) {
                    String header = "";
                    // Exceptions outside the four types caught below propagate to the caller of
                    // onResponse.
                    try {
                        // keeps the IOException handler below legal in Java
                        if (false) {
                            throw (IOException) null;
                        }
                        Object obj = new Gson().fromJson(errorBody.h(), ResponseBase.class);
                        // A null parse result throws NullPointerException here, reported by the
                        // catch below.
                        ErrorResponse errorResponse = ((ResponseBase) obj).getErrorResponse();
                        ErrorResponse errorResponse2 = errorResponse;
                        final o_2 u4;
                        if (errorResponse != null) {
                            Integer status = errorResponse2.getStatus();
                            // Fills in a null or negative status from response.a.t; e.g. t = 502
                            // yields status 502 and, for an empty message, "Internal Server Error
                            // 502".
                            if ((status != null ? status.intValue() : -1) < 0) {
                                errorResponse2.setStatus(response.a.t);
                                if (TextUtils.isEmpty(errorResponse2.getMessage())) {
                                    errorResponse2.setMessage("Internal Server Error " + response.a.t);
                                }
                            }
                            // Uses true here but false for every deliverErrorFull call in this
                            // class.
                            ResponseHandler.deliver(cb, errorResponse2, errorHandler, true);
                            u4 = o_2.a;
                        } else {
                            u4 = null;
                        }
                        // A parsed body lacking errorResponse is still reported once.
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
                    // Set after the try even when an exception was caught.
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
        // Only a successful response without a body reaches this.
        if (u == null) {
            String s4 = "has not response";
            ResponseHandler.deliverErrorFull(cb, s4, errorHandler, false, 8);
        }
    }

    @Override
    public void onFailure(b_2<ResponseBase<ArrayList<DataChat>>> call, Throwable t) {
        // Network failures use the same handler and flags as the other deliverErrorFull calls.
        ResponseHandler.deliverErrorFull(this.callback, t.toString(), this.errorHandler, false, 8);
    }

}
