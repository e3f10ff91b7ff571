/*
 * Turns the outcome of a Retrofit request for ResponseBase<DataForceUpdate> into one call on a
 * ResponseCallback. A 2xx response with a body goes straight to result.onResponse(true, body).
 * Every other outcome ends in ResponseHandler.deliver with the same result, the onError function
 * and true, carrying either a parsed ErrorResponse or a text message. Those outcomes are an empty
 * success body, an error body, a parse exception and a transport failure.
 */
package app.forceupdate;

import android.text.TextUtils;

import app.callback.ResponseCallback;
import app.callback.ResponseHandler;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.belvelia.gongbizb2c.repository.model.DataForceUpdate;
import com.belvelia.gongbizb2c.repository.model.ErrorResponse;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ForceUpdateCallback implements Callback<ResponseBase<DataForceUpdate>> {
    public final ResponseCallback<DataForceUpdate> result;
    public final Function1<String, Unit> onError;

    public ForceUpdateCallback(ResponseCallback<DataForceUpdate> result, Function1<? super String, Unit> loggable) {
        this.result = result;
        // A function that accepts any supertype of String also accepts a String, so narrowing the
        // wildcard type holds for every call made through onError.
        onError = (Function1<String, Unit>) loggable;
    }

    @Override
    public void onResponse(Call<ResponseBase<DataForceUpdate>> call, Response<ResponseBase<DataForceUpdate>> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        if (response.isSuccessful()){
            ResponseBase<DataForceUpdate> responseBase = response.body();
            // A successful response can still have no body, for example a 204, and that case is
            // reported as an error message rather than passed on as data.
            if (responseBase != null){
                result.onResponse(true, responseBase);
            } else {
                ResponseHandler.deliver(result, "has not response", onError, true);
            }
        } else {
            // Only a null body leads to reading the error body; a non-null body on a failed
            // response is reported with a fixed message.
            if (response.body() == null) {
                ResponseBody reb = response.errorBody();
                if (reb != null) {
                    try {
                        // lets the IOException handler below compile
                        if (false) {
                            throw (IOException) null;
                        }
                        // An OkHttp response body can be consumed only once, so the error body is
                        // parsed a single time here into a raw ResponseBase.
                        ResponseBase<Object> errorBody = new Gson().fromJson(reb.charStream(), ResponseBase.class);
                        ErrorResponse errorResponse = errorBody.getErrorResponse();
                        if (errorResponse != null) {
                            Integer status = errorResponse.getStatus();
                            // A missing or negative status is replaced by the HTTP code, and an
                            // empty message is then filled from it. For example, status null with
                            // HTTP 503 becomes status 503 and message "Internal Server Error 503".
                            // A status of 0 or more is kept with its message as sent.
                            if ((status == null ? -1 : status.intValue()) < 0) {
                                errorResponse.setStatus(response.raw().code());

                                if (TextUtils.isEmpty(errorResponse.getMessage())) {
                                    errorResponse.setMessage("Internal Server Error " + response.raw().code());
                                }
                            }
                            ResponseHandler.deliver(result, errorResponse, onError, true);
                        } else {
                            ResponseHandler.deliver(result, "errorResponse empty", onError, true);
                        }
                    } catch (NullPointerException exception) {
                        ResponseHandler.deliver(result, "NullPointerException : " + exception, onError, true);
                    } catch (JsonSyntaxException exception) {
                        ResponseHandler.deliver(result, "JsonSyntaxException : " + exception, onError, true);
                    } catch (IllegalStateException exception) {
                        ResponseHandler.deliver(result, "IllegalStateException : " + exception, onError, true);
                    } catch (IOException exception) {
                        ResponseHandler.deliver(result, "IOException : " + exception, onError, true);
                    }
                } else {
                    ResponseHandler.deliver(result, "Has not response or errorBody", onError, true);
                }
            } else {
                ResponseHandler.deliver(result, "response isSuccessful false", onError, true);
            }
        }
    }
    @Override
    public void onFailure(Call<ResponseBase<DataForceUpdate>> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // Network errors and requests that could not be made end here, and only the throwable's
        // text reaches the caller.
        ResponseHandler.deliver(result, t.toString(), onError, true);
    }
}
