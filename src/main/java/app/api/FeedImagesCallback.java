/*
 * Adapts a Retrofit callback for feed-image responses to the app's ResponseCallback. A successful
 * response with a body goes straight to onResponse(true, body), and a transport failure goes to
 * ResponseHandler.deliverError with throwable.toString(). Every other outcome reaches
 * ResponseHandler.deliver, always with NoopErrorFunc. What it passes is either the ErrorResponse
 * parsed with Gson from the error body, or a plain text message naming the case.
 */
package app.api;

import android.text.TextUtils;

import app.callback.NoopErrorFunc;
import app.callback.ResponseCallback;
import app.callback.ResponseHandler;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.belvelia.gongbizb2c.repository.model.DataFeedImages;
import com.belvelia.gongbizb2c.repository.model.ErrorResponse;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;

import java.io.IOException;
import java.io.Reader;

public final class FeedImagesCallback implements retrofit2.Callback<ResponseBase<DataFeedImages>> {

    /**
     * Receives every outcome of the call, either directly or through ResponseHandler.
     */
    public final ResponseCallback<DataFeedImages> resultCallback;

    public FeedImagesCallback(ResponseCallback<DataFeedImages> resultCallback) {
        this.resultCallback = resultCallback;
    }

    public void onFailure(retrofit2.Call<ResponseBase<DataFeedImages>> call, Throwable throwable) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "t");
        ResponseHandler.deliverError(
                (ResponseCallback<DataFeedImages>)this.resultCallback, throwable.toString());
    }

    public void onResponse(retrofit2.Call<ResponseBase<DataFeedImages>> call,
                           retrofit2.Response<ResponseBase<DataFeedImages>> response) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");

        ResponseCallback<DataFeedImages> callback = this.resultCallback;

        // hasResponse stays false only when a successful response has a null body, which leads to
        // the final "has not response" delivery. hasErrorBody decides between parsing the error
        // body and sending the "Has not response or errorBody" message.
        boolean hasResponse = false;
        boolean hasErrorBody = false;

        NoopErrorFunc errorFunc = NoopErrorFunc.INSTANCE;

        if (response.isSuccessful()) {
            ResponseBase<DataFeedImages> body = response.body();
            if (body != null) {
                hasResponse = true;
                callback.onResponse(true, body);
            }
        } else if (response.body() == null) {
            hasResponse = true;
            okhttp3.ResponseBody errorBodySource = response.errorBody();
            if (errorBodySource != null) {
                hasErrorBody = true;
                String errMsg;

                try {
                    // the Kotlin callees may throw IOException without declaring it; this keeps its handler legal
                    if (false) {
                        throw (IOException) null;
                    }
                    Gson gson = new Gson();
                    Reader reader = errorBodySource.charStream();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(reader, "reb.charStream()");
                    // Parsing uses the raw ResponseBase class. An empty error body makes Gson
                    // return null, which the next check rejects with an exception caught below;
                    // malformed JSON ends in the JsonSyntaxException handler.
                    Object parsed = gson.fromJson(reader, ResponseBase.class);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parsed, "Gson().fromJson(this, T::class.java)");
                    ResponseBase<DataFeedImages> errorBody = (ResponseBase<DataFeedImages>)parsed;
                    ErrorResponse errorResponse = errorBody.getErrorResponse();
                    if (errorResponse != null) {
                        Integer status = errorResponse.getStatus();
                        // A missing status counts as -1. Any negative status is replaced by
                        // response.raw().code(), and an empty message is then built from that same code.
                        int statusValue = status == null ? -1 : status.intValue();
                        // For example, a 503 reply without a status gets status 503 and, if its
                        // message is empty, the message "Internal Server Error 503".
                        if (statusValue < 0) {
                            errorResponse.setStatus(response.raw().code());
                            if (TextUtils.isEmpty(errorResponse.getMessage())) {
                                String message = "Internal Server Error ";
                                int statusCode = response.raw().code();
                                message = kotlin.jvm.internal.Intrinsics.stringPlus(message, statusCode);
                                errorResponse.setMessage(message);
                            }
                        }

                        // The parsed ErrorResponse is delivered with false, while every plain-text
                        // delivery in this method passes true.
                        ResponseHandler.deliver(callback, errorResponse, errorFunc, false);
                    } else {
                        ResponseHandler.deliver(callback, "errorResponse empty", errorFunc, true);
                    }
                } catch (NullPointerException e) {
                    errMsg = kotlin.jvm.internal.Intrinsics.stringPlus("NullPointerException : ", e);
                    ResponseHandler.deliver(callback, errMsg, errorFunc, true);
                } catch (JsonSyntaxException e) {
                    errMsg = kotlin.jvm.internal.Intrinsics.stringPlus("JsonSyntaxException : ", e);
                    ResponseHandler.deliver(callback, errMsg, errorFunc, true);
                } catch (IllegalStateException e) {
                    errMsg = kotlin.jvm.internal.Intrinsics.stringPlus("IllegalStateException : ", e);
                    ResponseHandler.deliver(callback, errMsg, errorFunc, true);
                } catch (IOException e) {
                    errMsg = kotlin.jvm.internal.Intrinsics.stringPlus("IOException : ", e);
                    ResponseHandler.deliver(callback, errMsg, errorFunc, true);
                }

            }

            // Reached when the unsuccessful response has no error body at all.
            if (!hasErrorBody) {
                ResponseHandler.deliver(callback, "Has not response or errorBody", errorFunc, true);
            }
        } else {
            hasResponse = true;
            // An unsuccessful response that still carries a body gets a fixed message; that body
            // is not read.
            ResponseHandler.deliver(callback, "response isSuccessful false", errorFunc, true);
        }

        if (!hasResponse) {
            ResponseHandler.deliver(callback, "has not response", errorFunc, true);
        }
    }
}
