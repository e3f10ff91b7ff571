/*
 * Turns Retrofit results for a ResponseBase of DataMyInfo into calls on the app's ResponseCallback
 * and error-message function. A successful response with a body is passed straight to
 * callback.onResponse. Every other case is reported once through ResponseHandler.deliver, either
 * as text or as an ErrorResponse decoded from the error body with Gson. When that ErrorResponse
 * has a missing or negative status, the status is taken from the HTTP code. The constructor stores
 * both fields, and onResponse and onFailure only read them.
 */
package api.callback;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.belvelia.gongbizb2c.repository.model.DataMyInfo;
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

public final class MyInfoCallback implements Callback<ResponseBase<DataMyInfo>> {
    public final ResponseCallback<DataMyInfo> callback;
    public final Function1<String, Unit> errorHandler;

    public MyInfoCallback(ResponseCallback<DataMyInfo> callback, Function1<? super String, Unit> errorHandler) {
        super();
        this.callback = callback;
        // The unchecked cast holds because a function taking a supertype of String can always be
        // called with a String.
        this.errorHandler = (Function1<String, Unit>) errorHandler;
    }

    @Override
    public void onResponse(Call<ResponseBase<DataMyInfo>> call, Response<ResponseBase<DataMyInfo>> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        ResponseCallback callback = this.callback;
        Function1 errorHandler = this.errorHandler;
        boolean isSuccessful = response.isSuccessful();
        // A null unit means nothing has been reported yet. The unsuccessful branch always sets it
        // at its end, so the last check only fires for a successful response whose body is null.
        Unit unit = null;
        if (isSuccessful) {
            ResponseBase body = (ResponseBase)response.body();
            if (body != null) {
                // The body reaches the callback unchanged, with true as the success flag;
                // ResponseHandler is not involved on this path.
                callback.onResponse(true, body);
                unit = Unit.INSTANCE;
            }
        } else {
            // If an unsuccessful response still carries a parsed body, it is reported as fixed
            // text by the else branch and the error body is ignored.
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
                            // A null result from Gson makes this check throw, and the exception is
                            // then reported by one of the handlers below.
                            Intrinsics.checkNotNullExpressionValue(o, "Gson().fromJson(this, T::class.java)");
                            ResponseBase responseBase = (ResponseBase) o;
                            ErrorResponse errorResponse = responseBase.getErrorResponse();
                            if (errorResponse != null) {
                                Integer status = errorResponse.getStatus();
                                // Null becomes -1 here, so a null or negative status is
                                // overwritten with the HTTP code, and zero or positive values
                                // stay. For example, a null status on HTTP 404 becomes 404.
                                if ((status == null?-1:status.intValue()) < 0) {
                                    errorResponse.setStatus(response.raw().code());
                                    // Default text is written only after the status was replaced
                                    // and only if the message is empty. With HTTP 502 it reads
                                    // "Internal Server Error 502".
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
                                // The break jumps past the handlers to the line that marks this
                                // path as reported, which prevents the missing-errorBody text from
                                // being sent too.
                                break parseErrorBody;
                            }
                        } catch (JsonSyntaxException e) {
                            // Every handler sends the exception text and returns, so nothing after
                            // the try adds another report.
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
    public void onFailure(Call<ResponseBase<DataMyInfo>> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");

        // The report is Throwable.toString, which includes the exception's class name ahead of its
        // message.
        ResponseHandler.deliver(callback, t.toString(), errorHandler, true);
    }
}
