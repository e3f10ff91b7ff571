package app.api;

import android.text.TextUtils;

import app.callback.NoopErrorFunc;
import app.callback.ResponseCallback;
import app.callback.ResponseHandler;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.belvelia.gongbizb2c.repository.model.DataClassifications;
import com.belvelia.gongbizb2c.repository.model.ErrorResponse;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;

import java.io.IOException;
import java.util.Objects;

/**
 * Each branch below ends in one report to the wrapped callback: the body on success, a parsed
 * error response, or a fixed text message.
 */
public final class ClassificationsCallback implements oh.d_2<ResponseBase<DataClassifications>>  {

    public final ResponseCallback<DataClassifications> classificationsCallback;

    public ClassificationsCallback(ResponseCallback<DataClassifications> classificationsCallback) {
        this.classificationsCallback = classificationsCallback;
    }

    /**
     * t must not be null, since its toString text is the only detail passed on.
     */
    @Override
    public void onFailure(oh.b_2<ResponseBase<DataClassifications>> call, Throwable t) {
        // 通信エラー
        ResponseHandler.deliverError(classificationsCallback, t.toString());
    }

    @Override
    public void onResponse(oh.b_2<ResponseBase<DataClassifications>> call, oh.y_2<ResponseBase<DataClassifications>> response) {
        // Stays false only when response.a() passes but b is null, which leads to the closing "has
        // not response" message.
        boolean isHandled = false;
        // 成功でbodyを取得
        if (response.a()) {
            ResponseBase<DataClassifications> body = response.b;
            if (body != null) {
                classificationsCallback.onResponse(true, body);
                isHandled = true;
            }
        } else if (response.b == null) {
            // 失敗でerrorBodyを取得
            tg.f0_2 reb = response.c;
            if (reb != null) {
                isHandled = true;
                String TAG = "IOException";
                try { // Jsonを解析しerrorResponseを取得
                    // IOExceptionのcatchをコンパイル可能にする
                    if (false) {
                        throw (IOException) null;
                    }
                    Gson gson = new Gson();
                    // The raw ResponseBase class is used, so only the error part is read and the
                    // classifications type is ignored. A null result from fromJson makes
                    // getErrorResponse throw, which the NullPointerException catch reports.
                    ErrorResponse errorResponse = gson.fromJson(reb.h(), ResponseBase.class).getErrorResponse();
                    if (errorResponse != null) {
                        isHandled = true;
                        // A missing status counts as -1, so a null or negative status is replaced
                        // by response.a.t. For example, null and -1 are replaced, while 0 and 403
                        // are kept.
                        if (Objects.requireNonNullElse(errorResponse.getStatus(), -1) < 0) {
                            errorResponse.setStatus(response.a.t);
                            // The default text is set only when the status was replaced, so a
                            // message sent by the server is kept.
                            if (TextUtils.isEmpty(errorResponse.getMessage())) {
                                errorResponse.setMessage("Internal Server Error " + response.a.t);
                            }
                        }
                        ResponseHandler.deliver(classificationsCallback, errorResponse, NoopErrorFunc.INSTANCE, false);
                    } else {
                        ResponseHandler.deliverMessage(classificationsCallback, "errorResponse empty", NoopErrorFunc.INSTANCE, false, 8);
                    }
                } catch (NullPointerException e) {
                    // Each catch prefixes the exception's text with its type name.
                    TAG = "NullPointerException";
                    ResponseHandler.deliverMessage(classificationsCallback, TAG + " : " + e, NoopErrorFunc.INSTANCE, false, 8);
                } catch (JsonSyntaxException e) {
                    TAG = "JsonSyntaxException";
                    ResponseHandler.deliverMessage(classificationsCallback, TAG + " : " + e, NoopErrorFunc.INSTANCE, false, 8);
                } catch (IllegalStateException e) {
                    TAG = "IllegalStateException";
                    ResponseHandler.deliverMessage(classificationsCallback, TAG + " : " + e, NoopErrorFunc.INSTANCE, false, 8);
                } catch (IOException e) {
                    // TAG still holds its starting value here, so the prefix is "IOException".
                    ResponseHandler.deliverMessage(classificationsCallback, TAG + " : " + e, NoopErrorFunc.INSTANCE, false, 8);
                }
            }
            if (!isHandled) {
                // Has not response or errorBody
                ResponseHandler.deliverMessage(classificationsCallback, "Has not response or errorBody", NoopErrorFunc.INSTANCE, false, 8);
            }
            // Set after the check, so the closing check stays silent for this branch.
            isHandled = true;
        } else {
            // Reached when response.a() fails but b is present; b itself is not passed on.
            ResponseHandler.deliverMessage(classificationsCallback, "response isSuccessful false", NoopErrorFunc.INSTANCE, false, 8);
            isHandled = true;
        }
        if (!isHandled) {
            // 成功でもbodyがない場合
            ResponseHandler.deliverMessage(classificationsCallback, "has not response", NoopErrorFunc.INSTANCE, false, 8);
        }
    }
}
