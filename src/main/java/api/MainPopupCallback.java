package api;

import android.text.TextUtils;

import app.callback.NoopErrorFunc;
import app.callback.ResponseCallback;
import app.callback.ResponseCallbacks;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.belvelia.gongbizb2c.repository.model.DataMainPopup;
import com.belvelia.gongbizb2c.repository.model.ErrorResponse;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;

import java.io.IOException;
import java.io.Reader;

import nd.o_2;

import oh.y_2;

import tg.f0_2;

import xd.l_2;

/**
 * Callback for ResponseBase<DataMainPopup> calls. Each call to onResponse or onFailure makes
 * exactly one delivery to resultHandler.
 */
public final class MainPopupCallback implements oh.d_2<ResponseBase<DataMainPopup>> {
    public final ResponseCallback<DataMainPopup> resultHandler;
    public final l_2<String, o_2> messageHandler;

    @Override
    public void onResponse(oh.b_2<ResponseBase<DataMainPopup>> call, y_2<ResponseBase<DataMainPopup>> response) {
        ResponseCallback<DataMainPopup> resultHandler = this.resultHandler;
        NoopErrorFunc noopHandler = NoopErrorFunc.INSTANCE;
        // handled records whether a delivery has happened. The final check sends "has not
        // response" only when response.a() was true but response.b was null.
        boolean handled = false;
        if (response.a()) {
            ResponseBase<DataMainPopup> body = response.b;
            if (body != null) {
                resultHandler.onResponse(true, body);
                handled = true;
            }
        } else {
            if (response.b == null) {
                f0_2 errorBody = response.c;
                if (errorBody != null) {
                    try {
                        // Keeps the IOException handler below valid for javac
                        if (false) {
                            throw (IOException) null;
                        }
                        Reader reader = errorBody.h();
                        // Gson returns null for an empty error body. The next line then throws
                        // NullPointerException, which is caught below and delivered as a message.
                        ResponseBase<?> parsed = new Gson().fromJson(reader, ResponseBase.class);
                        ErrorResponse errorResponse = parsed.getErrorResponse();
                        if (errorResponse != null) {
                            Integer status = errorResponse.getStatus();
                            // A null status counts as -1, so both null and negative statuses are
                            // replaced with response.a.t. For example, status null, response.a.t
                            // 500 and an empty message give "Internal Server Error 500".
                            if ((status == null ? -1 : status.intValue()) < 0) {
                                errorResponse.setStatus(response.a.t);
                                if (TextUtils.isEmpty(errorResponse.getMessage())) {
                                    errorResponse.setMessage("Internal Server Error " + response.a.t);
                                }
                            }
                            ResponseCallbacks.deliverError(resultHandler, errorResponse, noopHandler, false);
                        } else {
                            ResponseCallbacks.deliverMessage$default(resultHandler, "errorResponse empty", noopHandler, false, 8);
                        }
                    } catch (NullPointerException e) {
                        ResponseCallbacks.deliverMessage$default(resultHandler, "NullPointerException : " + e, noopHandler, false, 8);
                    } catch (JsonSyntaxException e) {
                        ResponseCallbacks.deliverMessage$default(resultHandler, "JsonSyntaxException : " + e, noopHandler, false, 8);
                    } catch (IllegalStateException e) {
                        ResponseCallbacks.deliverMessage$default(resultHandler, "IllegalStateException : " + e, noopHandler, false, 8);
                    } catch (IOException e) {
                        ResponseCallbacks.deliverMessage$default(resultHandler, "IOException : " + e, noopHandler, false, 8);
                    }
                    // This is set after the try, so a caught exception also counts as delivered
                    // and the "Has not response or errorBody" message is skipped.
                    handled = true;
                }
                if (!handled) {
                    ResponseCallbacks.deliverMessage$default(resultHandler, "Has not response or errorBody", noopHandler, false, 8);
                }
            } else {
                ResponseCallbacks.deliverMessage$default(resultHandler, "response isSuccessful false", noopHandler, false, 8);
            }
            // Every branch above has already delivered once, so handled is forced true to skip the
            // last fallback.
            handled = true;
        }
        if (!handled) {
            ResponseCallbacks.deliverMessage$default(resultHandler, "has not response", noopHandler, false, 8);
        }
    }

    public MainPopupCallback(ResponseCallback<DataMainPopup> resultHandler, l_2<? super String, o_2> messageHandler) {
        this.resultHandler = resultHandler;
        this.messageHandler = (l_2<String, o_2>) messageHandler;
    }

    @Override
    public void onFailure(oh.b_2<ResponseBase<DataMainPopup>> call, Throwable t) {
        // Unlike onResponse, this passes messageHandler instead of the no-op handler. t.toString()
        // gives the exception class name and its message.
        ResponseCallbacks.deliverMessage$default(resultHandler, t.toString(), messageHandler, false, 8);
    }
}
