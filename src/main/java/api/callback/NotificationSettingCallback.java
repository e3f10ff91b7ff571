/*
 * Converts the Retrofit result of a DataNotificationSetting request into a result for a
 * ResponseCallback. When the response is successful and has a body, the body goes to
 * callback.onResponse(true, body). Otherwise a text message or a server ErrorResponse is sent
 * through ResponseHandler.deliver, with the shared NoopErrorFunc.INSTANCE as error handler. A
 * failed response without a typed body has its error body parsed by Gson, its ErrorResponse status
 * filled from the HTTP code when missing, and that object forwarded. onFailure sends t.toString()
 * through ResponseHandler.deliverError.
 */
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import kotlin.Unit;

import okhttp3.ResponseBody;

public final class NotificationSettingCallback implements Callback<ResponseBase<DataNotificationSetting>> {

    /**
     * Receives both the success call and every error delivery made by this class.
     */
    public final ResponseCallback<DataNotificationSetting> callback;

    public NotificationSettingCallback(ResponseCallback<DataNotificationSetting> callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<ResponseBase<DataNotificationSetting>> call,
                           Response<ResponseBase<DataNotificationSetting>> response) {
        final ResponseCallback<DataNotificationSetting> cb = this.callback;
        // The no-op handler stands in for a caller-supplied one in all deliver calls of this
        // method.
        final NoopErrorFunc errorHandler = NoopErrorFunc.INSTANCE;
        // Stays null only when response.isSuccessful() is true and body() is null. That case is
        // reported as "has not response" after the branches.
        final Unit u;
        if (response.isSuccessful()) {
            final ResponseBase<DataNotificationSetting> res = response.body();
            if (res != null) {
                cb.onResponse(true, res);
                u = Unit.INSTANCE;
            } else {
                u = null;
            }
        } else {
            ResponseBase<DataNotificationSetting> ressponseBodyFailyre = response.body();
            final Unit u2;
            // Only a null typed body leads to reading the error body. A non-null body on a failed
            // response is reported as "response isSuccessful false".
            if (ressponseBodyFailyre == null) {
                ResponseBody errorBody = response.errorBody();
                final Unit u3;
                if (errorBody != null) {
                    String header = "";
                    try {
                        // keeps the IOException handler below legal in Java
                        if (false) {
                            throw (IOException) null;
                        }
                        // Only the ErrorResponse part of the parsed raw ResponseBase is used. If
                        // Gson returns null, the method call on the cast object throws
                        // NullPointerException, and the second catch reports it.
                        Object obj = new Gson().fromJson(errorBody.charStream(), ResponseBase.class);
                        ErrorResponse errorResponse = ((ResponseBase) obj).getErrorResponse();
                        ErrorResponse errorResponse2 = errorResponse;
                        final Unit u4;
                        if (errorResponse != null) {
                            Integer status = errorResponse2.getStatus();
                            // A null or negative status is replaced by response.raw().code(), e.g. null
                            // with t = 500 gives status 500 and, if the message is empty,
                            // "Internal Server Error 500".
                            if ((status != null ? status.intValue() : -1) < 0) {
                                // Status 0 does not count as missing, since only values below zero
                                // enter this block.
                                errorResponse2.setStatus(response.raw().code());
                                if (TextUtils.isEmpty(errorResponse2.getMessage())) {
                                    errorResponse2.setMessage("Internal Server Error " + response.raw().code());
                                }
                            }
                            // The ErrorResponse goes out with the final argument false, unlike the
                            // string deliveries in this class, which all pass true.
                            ResponseHandler.deliver(cb, errorResponse2, errorHandler, false);
                            u4 = Unit.INSTANCE;
                        } else {
                            u4 = null;
                        }
                        // u4 is null exactly when the parsed body had no ErrorResponse, which is
                        // then reported as "errorResponse empty".
                        if (u4 == null) {
                            String s = "errorResponse empty";
                            ResponseHandler.deliver(cb, s, errorHandler, true);
                        }
                    } catch (IOException e) {
                        header = "IOException : ";
                        ResponseHandler.deliver(cb, header + e, errorHandler, true);
                    } catch (NullPointerException e) {
                        header = "NullPointerException : ";
                        ResponseHandler.deliver(cb, header + e, errorHandler, true);
                    } catch (JsonSyntaxException e) {
                        header = "JsonSyntaxException : ";
                        ResponseHandler.deliver(cb, header + e, errorHandler, true);
                    } catch (IllegalStateException e) {
                        header = "IllegalStateException : ";
                        ResponseHandler.deliver(cb, header + e, errorHandler, true);
                    }
                    u3 = Unit.INSTANCE;
                } else {
                    u3 = null;
                }
                // u3 is null here only when errorBody() was null, so no body of either kind was
                // available.
                if (u3 == null) {
                    String s2 = "Has not response or errorBody";
                    ResponseHandler.deliver(cb, s2, errorHandler, true);
                }
                u2 = Unit.INSTANCE;
            } else {
                String s3 = "response isSuccessful false";
                ResponseHandler.deliver(cb, s3, errorHandler, true);
                u2 = Unit.INSTANCE;
            }
            u = u2;
        }
        if (u == null) {
            String s4 = "has not response";
            ResponseHandler.deliver(cb, s4, errorHandler, true);
        }
    }

    @Override
    public void onFailure(Call<ResponseBase<DataNotificationSetting>> call, Throwable t) {
        // Call failures skip deliver and go to deliverError with only the callback and
        // t.toString().
        ResponseHandler.deliverError(this.callback, t.toString());
    }

}
