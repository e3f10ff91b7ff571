/*
 * Connects a Retrofit call whose body is a ResponseBase of DataUsersImage to the app's
 * ResponseCallback and error-message function. When the response is successful and has a body,
 * that body goes straight to callback.onResponse. Otherwise one report is sent through
 * ResponseHandler.deliver, either as a message string or as an ErrorResponse decoded from the
 * error body with Gson. Before that ErrorResponse is sent, a missing or negative status is
 * replaced by the HTTP code. Both fields are assigned once and read by each callback method.
 */
package api.callback;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.belvelia.gongbizb2c.repository.model.DataUsersImage;
import com.belvelia.gongbizb2c.repository.model.ErrorResponse;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;

import java.io.IOException;
import java.io.Reader;

import app.callback.ResponseCallback;
import app.callback.ResponseHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UsersImageCallback implements Callback<ResponseBase<DataUsersImage>> {
    public final ResponseCallback<DataUsersImage> callback;
    public final Function1<String, Unit> errorHandler;

    public UsersImageCallback(ResponseCallback<DataUsersImage> callback, Function1<? super String, Unit> errorHandler) {
        super();
        this.callback = callback;
        // Narrowing to Function1 of String is sound because a function accepting a supertype of
        // String accepts a String.
        this.errorHandler = (Function1<String, Unit>) errorHandler;
    }

    @Override
    public void onResponse(Call<ResponseBase<DataUsersImage>> call, Response<ResponseBase<DataUsersImage>> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        ResponseCallback callback = this.callback;
        Function1 errorHandler = this.errorHandler;
        boolean isSuccessful = response.isSuccessful();
        // unit records whether a report was made. Since the unsuccessful branch sets it at its
        // end, the closing check only reports a successful response with a null body.
        Unit unit = null;
        if (isSuccessful) {
            ResponseBase body = (ResponseBase)response.body();
            if (body != null) {
                // The entire ResponseBase goes to the callback with true, without passing through
                // ResponseHandler.
                callback.onResponse(true, body);
                unit = Unit.INSTANCE;
            }
        } else {
            // When an unsuccessful response still has a parsed body, the else branch reports fixed
            // text and the error body is skipped.
            if ((ResponseBase)response.body() == null) {
                ResponseBody reb = response.errorBody();
                if (reb != null) {
                    parseErrorBody: {
                        try {
                            // lets the IOException handler below compile
                            if (false) {
                                throw (IOException) null;
                            }
                            Reader re = reb.charStream();
                            Intrinsics.checkNotNullExpressionValue(re, "reb.charStream()");
                            Object o = (new Gson()).fromJson(re, ResponseBase.class);
                            // If Gson produced null, this check throws and a handler below reports
                            // the exception.
                            Intrinsics.checkNotNullExpressionValue(o, "Gson().fromJson(this, T::class.java)");
                            ResponseBase responseBase = (ResponseBase) o;
                            ErrorResponse errorResponse = responseBase.getErrorResponse();
                            if (errorResponse != null) {
                                Integer status = errorResponse.getStatus();
                                // With null read as -1, a null or negative status is swapped for
                                // the HTTP code, while zero and positive statuses stay. For
                                // example, null with HTTP 400 becomes 400.
                                if ((status == null?-1:status.intValue()) < 0) {
                                    errorResponse.setStatus(response.raw().code());
                                    // Only a replaced status with an empty message receives
                                    // default text. HTTP 500 gives "Internal Server Error 500".
                                    if (TextUtils.isEmpty(errorResponse.getMessage())) {
                                        errorResponse.setMessage("Internal Server Error " + response.raw().code());
                                    }
                                }

                                ResponseHandler.deliver(callback, errorResponse, errorHandler, true);
                                unit = Unit.INSTANCE;
                            }

                            if (unit == null) {
                                String msgError = "errorResponse empty";
                                // mask 8 leaves the flag argument at its default
                                ResponseHandler.deliver(callback, msgError, errorHandler, true);
                                // Jumping out of the block reaches the line that marks the branch
                                // as reported, so no missing-errorBody message follows.
                                break parseErrorBody;
                            }
                        } catch (JsonSyntaxException e) {
                            // Each handler reports the exception text and returns immediately,
                            // which rules out a second report.
                            ResponseHandler.deliver(callback, "JsonSyntaxException : " + e, errorHandler, true);
                            return;
                        } catch (NullPointerException e) {
                            ResponseHandler.deliver(callback, "NullPointerException : " + e, errorHandler, true);
                            return;
                        } catch (IllegalStateException e) {
                            ResponseHandler.deliver(callback, "IllegalStateException : " + e, errorHandler, true);
                            return;
                        } catch (IOException e) {
                            ResponseHandler.deliver(callback, "IOException : " + e, errorHandler, true);
                            return;
                        }
                    }

                    unit = Unit.INSTANCE;
                }

                if (unit == null) {
                    String msgError = "Has not response or errorBody";
                    ResponseHandler.deliver(callback, msgError, errorHandler, true);
                }
            } else {
                String msgError = "response isSuccessful false";
                ResponseHandler.deliver(callback, msgError, errorHandler, true);
            }

            unit = Unit.INSTANCE;
        }

        if (unit == null) {
            String msgError = "has not response";
            ResponseHandler.deliver(callback, msgError, errorHandler, true);
        }

    }

    @Override
    public void onFailure(Call<ResponseBase<DataUsersImage>> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");

        // Throwable.toString includes the class name before the message, so the report identifies
        // the failure type.
        ResponseHandler.deliver(callback, t.toString(), errorHandler, true);
    }
}
