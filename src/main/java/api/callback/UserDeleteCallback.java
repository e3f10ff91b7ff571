/*
 * Routes the Retrofit response of a DataUserDelete request to a ResponseCallback. A successful
 * response with a non-null body is handed to callback.onResponse(true, body). Every other outcome
 * is turned into a string or a server ErrorResponse and passed to ResponseHandler.deliver with
 * NoopErrorFunc.INSTANCE. For failed responses, a non-null error body is parsed by Gson into a
 * ResponseBase and its ErrorResponse is forwarded after status repair. onFailure forwards
 * t.toString() through ResponseHandler.deliverError.
 */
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import kotlin.Unit;

import okhttp3.ResponseBody;

public final class UserDeleteCallback implements Callback<ResponseBase<DataUserDelete>> {

    /**
     * Gets the success body, every deliver call and the deliverError call from onFailure.
     */
    public final ResponseCallback<DataUserDelete> callback;

    public UserDeleteCallback(ResponseCallback<DataUserDelete> callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<ResponseBase<DataUserDelete>> call,
                           Response<ResponseBase<DataUserDelete>> response) {
        final ResponseCallback<DataUserDelete> cb = this.callback;
        // A fixed no-op handler is used for all deliveries, since the constructor takes no error
        // handler.
        final NoopErrorFunc errorHandler = NoopErrorFunc.INSTANCE;
        // Null only for a successful response with a null body, which produces "has not response"
        // at the end.
        final Unit u;
        if (response.isSuccessful()) {
            final ResponseBase<DataUserDelete> res = response.body();
            if (res != null) {
                cb.onResponse(true, res);
                u = Unit.INSTANCE;
            } else {
                u = null;
            }
        } else {
            // A failed response that still carries a typed body is reported as "response
            // isSuccessful false" without touching the error body.
            ResponseBase<DataUserDelete> ressponseBodyFailyre = response.body();
            final Unit u2;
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
                        // Parsed as the raw ResponseBase and used only for getErrorResponse(). A
                        // null from fromJson throws NullPointerException on the next line, and the
                        // NullPointerException catch reports it.
                        Object obj = new Gson().fromJson(errorBody.charStream(), ResponseBase.class);
                        ErrorResponse errorResponse = ((ResponseBase) obj).getErrorResponse();
                        ErrorResponse errorResponse2 = errorResponse;
                        final Unit u4;
                        if (errorResponse != null) {
                            Integer status = errorResponse2.getStatus();
                            // A null status counts as -1, so null or negative values are replaced
                            // by response.raw().code(). For example, a null status with code 403
                            // becomes 403, and an empty message becomes "Internal Server Error
                            // 403". A status of 0 or above is kept untouched.
                            if ((status != null ? status.intValue() : -1) < 0) {
                                errorResponse2.setStatus(response.raw().code());
                                if (TextUtils.isEmpty(errorResponse2.getMessage())) {
                                    errorResponse2.setMessage("Internal Server Error " + response.raw().code());
                                }
                            }
                            // The ErrorResponse object is delivered with final argument false.
                            // Each string delivery in this class passes true.
                            ResponseHandler.deliver(cb, errorResponse2, errorHandler, false);
                            u4 = Unit.INSTANCE;
                        } else {
                            u4 = null;
                        }
                        // u4 is null exactly when the parsed body lacked an ErrorResponse, giving
                        // "errorResponse empty".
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
                // Only a null errorBody() leaves u3 null, producing "Has not response or
                // errorBody".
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
    public void onFailure(Call<ResponseBase<DataUserDelete>> call, Throwable t) {
        // Failures of the call go to deliverError with the callback and t.toString() only.
        ResponseHandler.deliverError(this.callback, t.toString());
    }

}
