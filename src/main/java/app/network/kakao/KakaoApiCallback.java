/*
 * Funnels a Retrofit call into one handleResult call carrying either the body or an error. A
 * non-null body is delivered directly. Otherwise an ApiError is built from the error body and
 * routed through onFailure, which logs it and unwraps a KakaoSdkError cause.
 */
package app.network.kakao;

import com.kakao.sdk.common.model.ApiError;
import com.kakao.sdk.common.model.ApiErrorCause;
import com.kakao.sdk.common.model.ApiErrorResponse;
import com.kakao.sdk.common.model.KakaoSdkError;

import kotlin.jvm.internal.Intrinsics;

import com.kakao.sdk.common.json.KakaoJson;
import com.kakao.sdk.common.util.SdkLog;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public abstract class KakaoApiCallback<T> implements Callback<T> {
    @Override
    public void onFailure(Call<T> call, Throwable th) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        Intrinsics.checkParameterIsNotNull(th, "t");
        // A wrapped KakaoSdkError is logged and delivered itself, so subclasses see the SDK error
        // rather than its wrapper.
        if (th.getCause() instanceof KakaoSdkError) {
            SdkLog.Companion log = SdkLog.Companion;
            Throwable cause = th.getCause();
            if (cause == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            log.e(cause);
            handleResult(null, th.getCause());
            return;
        }
        SdkLog.Companion.e(th);
        handleResult(null, th);
    }

    /**
     * Gets the body with a null error on success, or a null body with the error otherwise.
     */
    public abstract void handleResult(T t, Throwable th);

    @Override
    public void onResponse(Call<T> call, Response<T> httpResult) {
        Throwable apiError;
        Intrinsics.checkParameterIsNotNull(call, "call");
        Intrinsics.checkParameterIsNotNull(httpResult, "response");
        T t = httpResult.body();
        if (t != null) {
            SdkLog.Companion.i(t);
            handleResult(t, null);
            return;
        }
        // A null body is wrapped in HttpException to reach the status code and the error body.
        HttpException httpException = new HttpException(httpResult);
        Intrinsics.checkParameterIsNotNull(httpException, "t");
        try {
            Response<?> errorResult = httpException.response();
            ResponseBody errorBody;
            String str = null;
            if (!(errorResult == null || (errorBody = errorResult.errorBody()) == null)) {
                str = errorBody.string();
            }
            KakaoJson jsonParser = KakaoJson.INSTANCE;
            if (str != null) {
                ApiErrorResponse apiErrorResponse = (ApiErrorResponse) jsonParser.fromJson(str, ApiErrorResponse.class);
                // The numeric code is parsed again as JSON into ApiErrorCause; a null result falls
                // back to Unknown.
                ApiErrorCause apiErrorCause = (ApiErrorCause) jsonParser.fromJson(String.valueOf(apiErrorResponse.getCode()), ApiErrorCause.class);
                if (apiErrorCause == null) {
                    apiErrorCause = ApiErrorCause.Unknown;
                }
                apiError = new ApiError(httpException.code(), apiErrorCause, apiErrorResponse);
            } else {
                // With no error body this throws, and the catch below delivers that exception as
                // the failure.
                Intrinsics.throwNpe();
                throw null;
            }
        } catch (Throwable th) {
            apiError = th;
        }
        onFailure(call, apiError);
    }
}
