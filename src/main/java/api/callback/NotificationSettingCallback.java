package api.callback;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.belvelia.gongbizb2c.repository.model.DataNotificationSetting;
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
 * Turns each call outcome into deliveries to callback; errors go through NoopErrorFunc.
 */
public final class NotificationSettingCallback implements d_2<ResponseBase<DataNotificationSetting>> {

    public final ResponseCallback<DataNotificationSetting> callback;

    public NotificationSettingCallback(ResponseCallback<DataNotificationSetting> callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(b_2<ResponseBase<DataNotificationSetting>> call,
                           y_2<ResponseBase<DataNotificationSetting>> response) {
        final ResponseCallback<DataNotificationSetting> cb = this.callback;
        final NoopErrorFunc errorHandler = NoopErrorFunc.INSTANCE;
        final o_2 u;
        // A successful response with a null body leaves u null and ends at "has not response".
        if (response.a()) {
            final ResponseBase<DataNotificationSetting> res = response.b;
            if (res != null) {
                cb.onResponse(true, res);
                u = o_2.a;
            } else {
                u = null;
            }
        } else {
            ResponseBase<DataNotificationSetting> ressponseBodyFailyre = response.b;
            final o_2 u2;
            // A failed response that still has a body is reported as "response isSuccessful false"
            // without being parsed.
            if (ressponseBodyFailyre == null) {
                f0_2 errorBody = response.c;
                final o_2 u3;
                if (errorBody != null) {
                    String header = "";
                    // Only these four exception types are reported; any other leaves onResponse.
                    try {
                        // keeps the IOException handler below legal in Java
                        if (false) {
                            throw (IOException) null;
                        }
                        // Only the errorResponse field of the parsed body is used; a null parse
                        // result throws NullPointerException, caught below.
                        Object obj = new Gson().fromJson(errorBody.h(), ResponseBase.class);
                        ErrorResponse errorResponse = ((ResponseBase) obj).getErrorResponse();
                        ErrorResponse errorResponse2 = errorResponse;
                        final o_2 u4;
                        if (errorResponse != null) {
                            Integer status = errorResponse2.getStatus();
                            // A null or negative status is replaced by response.a.t, e.g. null
                            // with t = 500 gives status 500 and, if the message is empty,
                            // "Internal Server Error 500".
                            if ((status != null ? status.intValue() : -1) < 0) {
                                errorResponse2.setStatus(response.a.t);
                                if (TextUtils.isEmpty(errorResponse2.getMessage())) {
                                    errorResponse2.setMessage("Internal Server Error " + response.a.t);
                                }
                            }
                            // Passes false here, while UsersCallback and ChatListCallback pass
                            // true.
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
                    // Set even when an exception was caught, so the message below only means a
                    // null error body.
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
        // Only the success branch can leave u null here.
        if (u == null) {
            String s4 = "has not response";
            ResponseHandler.deliverErrorFull(cb, s4, errorHandler, false, 8);
        }
    }

    @Override
    public void onFailure(b_2<ResponseBase<DataNotificationSetting>> call, Throwable t) {
        // Transport failures carry only the throwable's text.
        ResponseHandler.deliverError(this.callback, t.toString());
    }

}
