/*
 * Adapts Retrofit's callback for a ResponseBase<DataShopDetail> request to the app's
 * ResponseCallback. A 2xx reply with a body goes straight to the wrapped callback. Network
 * failures, successes without a body and error replies become text messages or an ErrorResponse
 * that are sent through ResponseHandler. Error bodies are parsed with Gson to pull out an
 * ErrorResponse, and a missing status on it is filled in from the HTTP code.
 */
package app.api;

import android.text.TextUtils;

import app.callback.NoopErrorFunc;
import app.callback.ResponseCallback;
import app.callback.ResponseHandler;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.belvelia.gongbizb2c.repository.model.DataShopDetail;
import com.belvelia.gongbizb2c.repository.model.ErrorResponse;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;

import java.io.IOException;
import java.util.Objects;

public final class ShopDetailCallback3 implements retrofit2.Callback<ResponseBase<DataShopDetail>>  {

    public final ResponseCallback<DataShopDetail> shopDetailCallback;

    public ShopDetailCallback3(final ResponseCallback<DataShopDetail> callback) {
        this.shopDetailCallback = callback;
    }

    /**
     * Retrofit calls this when no HTTP response exists, for example on a connection failure. Only
     * the throwable's toString text reaches the callback.
     */
    @Override
    public void onFailure(retrofit2.Call<ResponseBase<DataShopDetail>> call, Throwable t) {
        // 通信エラー
        ResponseHandler.deliverError(shopDetailCallback, t.toString());
    }

    /**
     * A non-2xx reply from Retrofit has a null body(), so failing calls normally take the
     * error-body branch.
     */
    @Override
    public void onResponse(retrofit2.Call<ResponseBase<DataShopDetail>> call, retrofit2.Response<ResponseBase<DataShopDetail>> response) {
        // Stays false only when response.isSuccessful() passes but b is null, which leads to the closing "has
        // not response" message.
        boolean isHandled = false;
        // 成功でbodyを取得
        if (response.isSuccessful()) {
            ResponseBase<DataShopDetail> body = response.body();
            if (body != null) {
                // The whole ResponseBase is passed with true, and nothing inside it is checked
                // here.
                shopDetailCallback.onResponse(true, body);
                isHandled = true;
            }
        } else if (response.body() == null) {
            // 失敗でerrorBodyを取得
            okhttp3.ResponseBody reb = response.errorBody();
            if (reb != null) {
                // This is set ahead of parsing, so a caught exception also counts as handled and
                // the missing-errorBody message below is skipped.
                isHandled = true;
                // The IOException catch uses this initial name as is; the other catches replace it
                // with their own exception name.
                String TAG = "IOException";
                try { // Jsonを解析しerrorResponseを取得
                    // IOExceptionのcatchをコンパイル可能にする
                    if (false) {
                        throw (IOException) null;
                    }
                    Gson gson = new Gson();
                    // Gson returns null for an empty error body, which turns into a
                    // NullPointerException caught below. Invalid JSON raises JsonSyntaxException.
                    ErrorResponse errorResponse = gson.fromJson(reb.charStream(), ResponseBase.class).getErrorResponse();
                    if (errorResponse != null) {
                        isHandled = true;
                        // A missing status counts as -1, so a null or negative status is replaced
                        // by response.raw().code(). For example, null and -2 are replaced, while 0 and 401
                        // are kept.
                        if (Objects.requireNonNullElse(errorResponse.getStatus(), -1) < 0) {
                            errorResponse.setStatus(response.raw().code());
                            // The fallback text is set only together with a replaced status. For
                            // example, a null status with an empty message on HTTP 500 becomes 500
                            // and "Internal Server Error 500", while a status of 401 with an empty
                            // message is left as is.
                            if (TextUtils.isEmpty(errorResponse.getMessage())) {
                                errorResponse.setMessage("Internal Server Error " + response.raw().code());
                            }
                        }
                        // The structured error is delivered with the flag false, unlike the text
                        // messages here, which pass true.
                        ResponseHandler.deliver(shopDetailCallback, errorResponse, NoopErrorFunc.INSTANCE, false);
                    } else {
                        ResponseHandler.deliver(shopDetailCallback, "errorResponse empty", NoopErrorFunc.INSTANCE, true);
                    }
                } catch (NullPointerException e) {
                    TAG = "NullPointerException";
                    ResponseHandler.deliver(shopDetailCallback, TAG + " : " + e, NoopErrorFunc.INSTANCE, true);
                } catch (JsonSyntaxException e) {
                    TAG = "JsonSyntaxException";
                    ResponseHandler.deliver(shopDetailCallback, TAG + " : " + e, NoopErrorFunc.INSTANCE, true);
                } catch (IllegalStateException e) {
                    TAG = "IllegalStateException";
                    ResponseHandler.deliver(shopDetailCallback, TAG + " : " + e, NoopErrorFunc.INSTANCE, true);
                } catch (IOException e) {
                    ResponseHandler.deliver(shopDetailCallback, TAG + " : " + e, NoopErrorFunc.INSTANCE, true);
                }
            }
            // This can be true only when reb was null, since a present reb marks the flag first.
            if (!isHandled) {
                // Has not response or errorBody
                ResponseHandler.deliver(shopDetailCallback, "Has not response or errorBody", NoopErrorFunc.INSTANCE, true);
            }
            // This stops the final check from sending a second "has not response" message after
            // this branch has already reported.
            isHandled = true;
        } else {
            // Reached when response.isSuccessful() fails but b is present; b itself is not passed on.
            ResponseHandler.deliver(shopDetailCallback, "response isSuccessful false", NoopErrorFunc.INSTANCE, true);
            isHandled = true;
        }
        if (!isHandled) {
            // 成功でもbodyがない場合
            ResponseHandler.deliver(shopDetailCallback, "has not response", NoopErrorFunc.INSTANCE, true);
        }
    }
}
