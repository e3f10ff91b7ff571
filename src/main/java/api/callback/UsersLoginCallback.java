/*
 * Passes the result of a Retrofit login-style call returning a ResponseBase of DataUsers to the
 * app's ResponseCallback and error-message function. A successful response with a body goes
 * straight to callback.onResponse. Other outcomes are reported once through
 * ResponseHandler.deliver, as text or as an ErrorResponse decoded from the error body with a
 * repaired status. Unlike its sibling callbacks, both methods end by setting
 * IntegrateLoginFragment.isLoginInProgress to false after reporting. The fields are set once in
 * the constructor.
 */
package api.callback;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.belvelia.gongbizb2c.repository.model.DataUsers;
import com.belvelia.gongbizb2c.repository.model.ErrorResponse;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;
import com.belvelia.gongbizb2c.ui.login.IntegrateLoginFragment;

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

public final class UsersLoginCallback implements Callback<ResponseBase<DataUsers>> {
    public final ResponseCallback<DataUsers> callback;
    public final Function1<String, Unit> errorHandler;

    public UsersLoginCallback(ResponseCallback<DataUsers> callback, Function1<? super String, Unit> errorHandler) {
        super();
        this.callback = callback;
        // The cast is sound because a function that takes any supertype of String also takes a
        // String.
        this.errorHandler = (Function1<String, Unit>) errorHandler;
    }

    @Override
    public void onResponse(Call<ResponseBase<DataUsers>> call, Response<ResponseBase<DataUsers>> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        ResponseCallback callback = this.callback;
        Function1 errorHandler = this.errorHandler;
        boolean isSuccessful = response.isSuccessful();
        // unit is null until a report is made. The unsuccessful branch sets it at the end, so the
        // final check only covers a successful response with no body.
        Unit unit = null;
        if (isSuccessful) {
            ResponseBase body = (ResponseBase)response.body();
            if (body != null) {
                // The whole ResponseBase goes to the callback with true, bypassing
                // ResponseHandler.
                callback.onResponse(true, body);
                unit = Unit.INSTANCE;
            }
        } else {
            // If an unsuccessful response has a parsed body, the else branch sends fixed text and
            // the error body is not read.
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
                            // A null from Gson makes this check throw, and one of the handlers
                            // below reports the exception.
                            Intrinsics.checkNotNullExpressionValue(o, "Gson().fromJson(this, T::class.java)");
                            ResponseBase responseBase = (ResponseBase) o;
                            ErrorResponse errorResponse = responseBase.getErrorResponse();
                            if (errorResponse != null) {
                                Integer status = errorResponse.getStatus();
                                // Null reads as -1, so null and negative statuses take the HTTP
                                // code, while zero or positive ones are kept. For example, null on
                                // HTTP 403 becomes 403.
                                if ((status == null?-1:status.intValue()) < 0) {
                                    errorResponse.setStatus(response.raw().code());
                                    // Default text is set only for a replaced status with an empty
                                    // message. HTTP 500 gives "Internal Server Error 500".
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
                                break parseErrorBody;
                            }
                        } catch (JsonSyntaxException e) {
                            // These handlers do not return. After reporting, control falls to the
                            // line that marks the branch as reported, so no second message is sent
                            // and the method still reaches the flag reset at the end.
                            ResponseHandler.deliver(callback, "JsonSyntaxException : " + e, errorHandler, true);
                        } catch (NullPointerException e) {
                            ResponseHandler.deliver(callback, "NullPointerException : " + e, errorHandler, true);
                        } catch (IllegalStateException e) {
                            ResponseHandler.deliver(callback, "IllegalStateException : " + e, errorHandler, true);
                        } catch (IOException e) {
                            ResponseHandler.deliver(callback, "IOException : " + e, errorHandler, true);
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

        // Every path that returns normally reaches this line, including the caught parse failures,
        // so the flag is cleared whatever was reported.
        IntegrateLoginFragment.isLoginInProgress = false;
    }

    @Override
    public void onFailure(Call<ResponseBase<DataUsers>> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        ResponseHandler.deliver(callback, t.toString(), errorHandler, true);
        // Cleared only after the failure has been delivered, matching the order in onResponse.
        IntegrateLoginFragment.isLoginInProgress = false;
    }
}
