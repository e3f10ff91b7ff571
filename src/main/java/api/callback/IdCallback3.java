/*
 * Turns the Retrofit outcome of a call that returns ResponseBase<DataId> into a report to the
 * stored ResponseCallback, or to ResponseHandler.deliver with the stored error handler. A
 * successful response with a body goes straight to callback.onResponse(true, body). An
 * unsuccessful response has its error body parsed with Gson into an ErrorResponse, whose status
 * and message may be filled from the HTTP code. Any other branch reports a fixed text message. The
 * two final fields set by the constructor are the only state shared by the two callback methods.
 */
package api.callback;

import android.text.TextUtils;

import app.callback.NoopErrorFunc;
import app.callback.ResponseCallback;
import app.callback.ResponseHandler;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.belvelia.gongbizb2c.repository.model.DataId;
import com.belvelia.gongbizb2c.repository.model.ErrorResponse;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;
import java.io.Reader;

/**
 * Retrofit callback for ResponseBase<DataId> replies; both fields are public and final and set
 * only in the constructor.
 */
public final class IdCallback3 implements Callback<ResponseBase<DataId>> {
    /**
     * Gets the decoded body on success and is also the target of every ResponseHandler.deliver
     * call in this class.
     */
    public final ResponseCallback<DataId> callback;
    /**
     * Passed to each ResponseHandler.deliver call along with the callback; this class never
     * invokes it itself.
     */
    public final Function1<String, Unit> errorHandler;

    /**
     * The cast to Function1<String, Unit> holds because a function that accepts a supertype of
     * String can take any String.
     */
    public IdCallback3(ResponseCallback<DataId> callback, Function1<? super String, Unit> errorHandler) {
        this.callback = callback;
        this.errorHandler = (Function1<String, Unit>) errorHandler;
    }

    @Override
    public void onFailure(Call<ResponseBase<DataId>> call, Throwable t) {
        // Kotlin null checks: a null argument throws at once and names the parameter, before
        // anything is reported.
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // The throwable's toString() becomes the message.
        ResponseHandler.deliver(this.callback, t.toString(), this.errorHandler, true);
    }

    @Override
    public void onResponse(Call<ResponseBase<DataId>> call, Response<ResponseBase<DataId>> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        ResponseCallback<DataId> responseCallback = this.callback;
        // Every error path in onResponse reports to the stored errorHandler.
        Function1<String, Unit> errorHandler = this.errorHandler;
        // set once a branch has reported the outcome
        Unit unit = null;
        ResponseBase<DataId> it;
        // Retrofit counts HTTP codes 200 to 299 as successful, and only then does body() hold the
        // decoded ResponseBase<DataId>.
        if (response.isSuccessful()) {
            it = response.body();
            // A successful response with a null body, such as a 204, leaves unit null and falls
            // through to the "has not response" report at the end.
            if (it != null) {
                responseCallback.onResponse(true, it);
                unit = Unit.INSTANCE;

            }
        } else {
            // For an unsuccessful response Retrofit normally leaves body() null and keeps the raw
            // bytes in errorBody(), so the non-null case is the unusual one.
            ResponseBase<DataId> body2 = response.body();
            String str2;
            if (body2 == null) {
                ResponseBody errorBody = response.errorBody();
                if (errorBody != null) {
                    String str = "IOException : ";
                    Exception exception = null;
                    try {
                        // the Kotlin code below may throw IOException without declaring it
                        if (false) {
                            throw new IOException();
                        }
                        // charStream() decodes with the charset named in the body's content type,
                        // or UTF-8 if it names none.
                        Reader it2 = errorBody.charStream();
                        Intrinsics.checkNotNullExpressionValue(it2, "reb.charStream()");
                        // Parses into the raw ResponseBase class, so only its ErrorResponse part
                        // is used. An empty body makes Gson return null, which the check on the
                        // next line turns into an exception that the catch blocks below report.
                        Object fromJson = new Gson().fromJson(it2, ResponseBase.class);
                        Intrinsics.checkNotNullExpressionValue(fromJson, "Gson().fromJson(this, T::class.java)");
                        ErrorResponse errorResponse = ((ResponseBase) fromJson).getErrorResponse();
                        if (errorResponse != null) {
                            Integer status2 = errorResponse.getStatus();
                            // A missing status counts as -1, so a null or negative server status
                            // is replaced by the HTTP code. For example, status null, empty
                            // message and code 503 give status 503 and message "Internal Server
                            // Error 503". A status of 0 or more is kept as is, and so is its
                            // message, even an empty one.
                            if ((status2 != null ? status2.intValue() : -1) < 0) {
                                errorResponse.setStatus(response.raw().code());
                                if (TextUtils.isEmpty(errorResponse.getMessage())) {
                                    errorResponse.setMessage(Intrinsics.stringPlus("Internal Server Error ", response.raw().code()));
                                }
                            }
                            // The last argument here is false, while every text report in this
                            // method passes true.
                            ResponseHandler.deliver(responseCallback, errorResponse, errorHandler, false);
                            unit = Unit.INSTANCE;

                        }
                        if (unit == null) {
                            ResponseHandler.deliver(responseCallback, "errorResponse empty", errorHandler, true);
                        }
                    } catch (IOException e) {
                        exception = e;
                        str = "IOException : ";
                    } catch (IllegalStateException e2) {
                        exception = e2;
                        str = "IllegalStateException : ";
                    } catch (JsonSyntaxException e3) {
                        exception = e3;
                        str = "JsonSyntaxException : ";
                    } catch (NullPointerException e4) {
                        exception = e4;
                        str = "NullPointerException : ";
                    }

                    // The label is followed by the exception's toString(), so the class name
                    // appears twice, e.g. "JsonSyntaxException :
                    // com.google.gson.JsonSyntaxException: …".
                    if (exception != null) {
                        ResponseHandler.deliver(responseCallback, Intrinsics.stringPlus(str, exception), errorHandler, true);
                    }
                    // Marks the error body as handled whatever happened in the try, so the next
                    // message is sent only when errorBody() was null.
                    unit = Unit.INSTANCE;

                }
                if (unit == null) {
                    str2 = "Has not response or errorBody";
                    ResponseHandler.deliver(responseCallback, str2, errorHandler, true);
                }

            } else {
                // Reached only if an unsuccessful response still decoded a body; that body is
                // dropped and only this text is reported.
                str2 = "response isSuccessful false";
                ResponseHandler.deliver(responseCallback, str2, errorHandler, true);

            }
            // Each unsuccessful branch has reported by here, so the final check can fire only for
            // a successful response with a null body.
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            ResponseHandler.deliver(responseCallback, "has not response", errorHandler, true);
        }

    }
}
