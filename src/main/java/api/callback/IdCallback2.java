/*
 * Adapts a Retrofit callback whose body is a ResponseBase of DataId to the app's ResponseCallback
 * and an error-message function. A successful response with a body goes straight to
 * callback.onResponse. Every other outcome, network failures included, goes through
 * ResponseHandler.deliver, either as a decoded ErrorResponse or as a text message. For
 * unsuccessful responses the error body is decoded with Gson, and a missing or negative status is
 * replaced by the HTTP code before delivery. Both fields are set once in the constructor and read
 * by both callback methods.
 */
package api.callback;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.belvelia.gongbizb2c.repository.model.DataId;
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

public final class IdCallback2 implements Callback<ResponseBase<DataId>> {
    public final ResponseCallback<DataId> callback;
    public final Function1<String, Unit> errorHandler;

    public IdCallback2(ResponseCallback<DataId> callback, Function1<? super String, Unit> errorHandler) {
        super();
        this.callback = callback;
        // The narrowing cast is sound because a function that accepts any supertype of String also
        // accepts a String.
        this.errorHandler = (Function1<String, Unit>) errorHandler;
    }

    @Override
    public void onResponse(Call<ResponseBase<DataId>> call, Response<ResponseBase<DataId>> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        ResponseCallback callback = this.callback;
        Function1 errorHandler = this.errorHandler;
        boolean isSuccessful = response.isSuccessful();
        // unit stays null until a branch has reported. Every unsuccessful branch sets it at the
        // end, so the final check only catches a successful response that has no body.
        Unit unit = null;
        if (isSuccessful) {
            ResponseBase body = (ResponseBase)response.body();
            if (body != null) {
                // Success skips ResponseHandler and hands the whole ResponseBase, not just its
                // data, to the app callback.
                callback.onResponse(true, body);
                unit = Unit.INSTANCE;
            }
        } else {
            // An unsuccessful response that still has a parsed body is not decoded; the else
            // branch reports fixed text instead.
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
                            // If Gson yields null, this check throws and one of the handlers below
                            // reports the exception.
                            Intrinsics.checkNotNullExpressionValue(o, "Gson().fromJson(this, T::class.java)");
                            ResponseBase responseBase = (ResponseBase) o;
                            ErrorResponse errorResponse = responseBase.getErrorResponse();
                            if (errorResponse != null) {
                                Integer status = errorResponse.getStatus();
                                // A null status counts as -1, so null and negative values are both
                                // replaced by the HTTP code, while zero or positive server
                                // statuses are kept. For example, null with HTTP 503 becomes 503.
                                if ((status == null?-1:status.intValue()) < 0) {
                                    errorResponse.setStatus(response.raw().code());
                                    // Only a replaced status gets default text, and only when the
                                    // server message is empty. HTTP 500 then gives "Internal
                                    // Server Error 500".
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
                                // Leaving the block skips the handlers and reaches the line that
                                // marks this branch as reported, so the missing-errorBody message
                                // is not sent as well.
                                break parseErrorBody;
                            }
                        } catch (JsonSyntaxException e) {
                            // Each handler reports the exception text and returns at once, so no
                            // later check can add a second report.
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
    public void onFailure(Call<ResponseBase<DataId>> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");

        // Throwable.toString puts the class name before the message, so the report names the kind
        // of failure.
        ResponseHandler.deliver(callback, t.toString(), errorHandler, true);
    }
}
