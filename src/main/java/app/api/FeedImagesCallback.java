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

/**
 * Turns each feed-images response into exactly one delivery on resultCallback: either onResponse
 * with the body or an error.
 */
public final class FeedImagesCallback implements oh.d_2<ResponseBase<DataFeedImages>> {

    public final ResponseCallback<DataFeedImages> resultCallback;

    public FeedImagesCallback(ResponseCallback<DataFeedImages> resultCallback) {
        this.resultCallback = resultCallback;
    }

    public void onFailure(oh.b_2<ResponseBase<DataFeedImages>> call, Throwable throwable) {
        yd.j_2.e(call, "call");
        yd.j_2.e(throwable, "t");
        ResponseHandler.deliverError(
                (ResponseCallback<DataFeedImages>)this.resultCallback, throwable.toString());
    }

    public void onResponse(oh.b_2<ResponseBase<DataFeedImages>> call,
                           oh.y_2<ResponseBase<DataFeedImages>> response) {
        yd.j_2.e(call, "call");
        yd.j_2.e(response, "response");

        ResponseCallback<DataFeedImages> callback = this.resultCallback;

        // These flags record whether a branch has already delivered, so the fallback messages at
        // the end fire only when nothing else did.
        boolean hasResponse = false;
        boolean hasErrorBody = false;

        NoopErrorFunc errorFunc = NoopErrorFunc.INSTANCE;

        // A successful response with a null body leaves hasResponse false and ends in "has not
        // response".
        if (response.a()) {
            ResponseBase<DataFeedImages> body = response.b;
            if (body != null) {
                hasResponse = true;
                callback.onResponse(true, body);
            }
        } else if (response.b == null) {
            hasResponse = true;
            tg.f0_2 errorBodySource = response.c;
            if (errorBodySource != null) {
                hasErrorBody = true;
                String errMsg;

                try {
                    // the Kotlin callees may throw IOException without declaring it; this keeps its handler legal
                    if (false) {
                        throw (IOException) null;
                    }
                    Gson gson = new Gson();
                    Reader reader = errorBodySource.h();
                    yd.j_2.d(reader, "reb.charStream()");
                    // The error body is parsed against the raw ResponseBase class, so only
                    // errorResponse is read from it, never data.
                    Object parsed = gson.fromJson(reader, ResponseBase.class);
                    yd.j_2.d(parsed, "Gson().fromJson(this, T::class.java)");
                    ResponseBase<DataFeedImages> errorBody = (ResponseBase<DataFeedImages>)parsed;
                    ErrorResponse errorResponse = errorBody.getErrorResponse();
                    if (errorResponse != null) {
                        Integer status = errorResponse.getStatus();
                        // A missing status counts as -1. Any negative status is replaced by
                        // response.a.t, and an empty message is then built from that same code.
                        int statusValue = status == null ? -1 : status.intValue();
                        if (statusValue < 0) {
                            errorResponse.setStatus(response.a.t);
                            if (TextUtils.isEmpty(errorResponse.getMessage())) {
                                String message = "Internal Server Error ";
                                int statusCode = response.a.t;
                                message = yd.j_2.j(message, statusCode);
                                errorResponse.setMessage(message);
                            }
                        }

                        ResponseHandler.deliver(callback, errorResponse, errorFunc, false);
                    } else {
                        ResponseHandler.deliverErrorMessage(callback, "errorResponse empty", errorFunc, false, 8);
                    }
                } catch (NullPointerException e) {
                    errMsg = yd.j_2.j("NullPointerException : ", e);
                    ResponseHandler.deliverErrorMessage(callback, errMsg, errorFunc, false, 8);
                } catch (JsonSyntaxException e) {
                    errMsg = yd.j_2.j("JsonSyntaxException : ", e);
                    ResponseHandler.deliverErrorMessage(callback, errMsg, errorFunc, false, 8);
                } catch (IllegalStateException e) {
                    errMsg = yd.j_2.j("IllegalStateException : ", e);
                    ResponseHandler.deliverErrorMessage(callback, errMsg, errorFunc, false, 8);
                } catch (IOException e) {
                    errMsg = yd.j_2.j("IOException : ", e);
                    ResponseHandler.deliverErrorMessage(callback, errMsg, errorFunc, false, 8);
                }

            }

            if (!hasErrorBody) {
                ResponseHandler.deliverErrorMessage(callback, "Has not response or errorBody", errorFunc, false, 8);
            }
        } else {
            hasResponse = true;
            ResponseHandler.deliverErrorMessage(callback, "response isSuccessful false", errorFunc, false, 8);
        }

        if (!hasResponse) {
            ResponseHandler.deliverErrorMessage(callback, "has not response", errorFunc, false, 8);
        }
    }
}
