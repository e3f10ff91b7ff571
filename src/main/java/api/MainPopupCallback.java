/*
 * Turns the Retrofit result of a popup request into a call on a ResponseCallback. A successful
 * response with a body goes straight to resultHandler.onResponse(true, body). An unsuccessful
 * response with no body has its error body parsed by Gson into a ResponseBase, and the
 * ErrorResponse inside it is delivered, with its status and message filled in when missing. Every
 * other case, and each parse failure that is caught, is delivered as a message string. onFailure
 * reports transport failures through messageHandler, while the onResponse paths pass NoopErrorFunc
 * as the error function.
 */
package api;

import android.text.TextUtils;

import app.callback.NoopErrorFunc;
import app.callback.ResponseCallback;
import app.callback.ResponseHandler;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.belvelia.gongbizb2c.repository.model.DataMainPopup;
import com.belvelia.gongbizb2c.repository.model.ErrorResponse;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;

import java.io.IOException;
import java.io.Reader;

import kotlin.Unit;

import retrofit2.Response;

import okhttp3.ResponseBody;

import kotlin.jvm.functions.Function1;

public final class MainPopupCallback implements retrofit2.Callback<ResponseBase<DataMainPopup>> {
    public final ResponseCallback<DataMainPopup> resultHandler;
    /**
     * Used only by onFailure. onResponse never calls it.
     */
    public final Function1<String, Unit> messageHandler;

    @Override
    public void onResponse(retrofit2.Call<ResponseBase<DataMainPopup>> call, Response<ResponseBase<DataMainPopup>> response) {
        ResponseCallback<DataMainPopup> resultHandler = this.resultHandler;
        NoopErrorFunc noopHandler = NoopErrorFunc.INSTANCE;
        // handled records whether a delivery has happened. The final check sends "has not
        // response" only when response.isSuccessful() was true but response.body() was null.
        boolean handled = false;
        if (response.isSuccessful()) {
            ResponseBase<DataMainPopup> body = response.body();
            if (body != null) {
                resultHandler.onResponse(true, body);
                handled = true;
            }
        } else {
            // An unsuccessful response whose body is non-null is not parsed. It is reported only
            // as "response isSuccessful false".
            if (response.body() == null) {
                ResponseBody errorBody = response.errorBody();
                if (errorBody != null) {
                    try {
                        // Keeps the IOException handler below valid for javac
                        if (false) {
                            throw (IOException) null;
                        }
                        Reader reader = errorBody.charStream();
                        // If the error body is empty, Gson returns null. The next line then throws
                        // NullPointerException, which the first catch turns into a message.
                        ResponseBase<?> parsed = new Gson().fromJson(reader, ResponseBase.class);
                        ErrorResponse errorResponse = parsed.getErrorResponse();
                        if (errorResponse != null) {
                            Integer status = errorResponse.getStatus();
                            // A null status counts as -1, so both null and negative statuses are
                            // replaced with response.raw().code(). For example, status null, response.raw().code()
                            // 500 and an empty message give "Internal Server Error 500".
                            if ((status == null ? -1 : status.intValue()) < 0) {
                                errorResponse.setStatus(response.raw().code());
                                if (TextUtils.isEmpty(errorResponse.getMessage())) {
                                    errorResponse.setMessage("Internal Server Error " + response.raw().code());
                                }
                            }
                            // A parsed error goes out as an ErrorResponse object with the flag
                            // false. Every string message in this method uses true.
                            ResponseHandler.deliver(resultHandler, errorResponse, noopHandler, false);
                        } else {
                            ResponseHandler.deliver(resultHandler, "errorResponse empty", noopHandler, true);
                        }
                    } catch (NullPointerException e) {
                        ResponseHandler.deliver(resultHandler, "NullPointerException : " + e, noopHandler, true);
                    } catch (JsonSyntaxException e) {
                        ResponseHandler.deliver(resultHandler, "JsonSyntaxException : " + e, noopHandler, true);
                    } catch (IllegalStateException e) {
                        ResponseHandler.deliver(resultHandler, "IllegalStateException : " + e, noopHandler, true);
                    } catch (IOException e) {
                        ResponseHandler.deliver(resultHandler, "IOException : " + e, noopHandler, true);
                    }
                    // This is reached after the try succeeds or after any of the listed catches.
                    // An exception type that is not listed propagates out of onResponse instead.
                    handled = true;
                }
                if (!handled) {
                    ResponseHandler.deliver(resultHandler, "Has not response or errorBody", noopHandler, true);
                }
            } else {
                ResponseHandler.deliver(resultHandler, "response isSuccessful false", noopHandler, true);
            }
            // Marks the unsuccessful branch as handled, so the "has not response" check below
            // applies only to a successful response without a body.
            handled = true;
        }
        if (!handled) {
            ResponseHandler.deliver(resultHandler, "has not response", noopHandler, true);
        }
    }

    public MainPopupCallback(ResponseCallback<DataMainPopup> resultHandler, Function1<? super String, Unit> messageHandler) {
        this.resultHandler = resultHandler;
        // Unchecked cast that lets a Function1 taking any supertype of String be stored as
        // Function1<String, Unit>.
        this.messageHandler = (Function1<String, Unit>) messageHandler;
    }

    @Override
    public void onFailure(retrofit2.Call<ResponseBase<DataMainPopup>> call, Throwable t) {
        ResponseHandler.deliver(resultHandler, t.toString(), messageHandler, true);
    }
}
