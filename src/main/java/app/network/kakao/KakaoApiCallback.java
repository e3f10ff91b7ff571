package app.network.kakao;

import com.kakao.sdk.common.model.ApiError;
import com.kakao.sdk.common.model.ApiErrorCause;
import com.kakao.sdk.common.model.ApiErrorResponse;
import com.kakao.sdk.common.model.KakaoSdkError;

import kotlin.jvm.internal.Intrinsics;

import oh.h_2;
import oh.y_2;

import tg.f0_2;

import ub.e_2;
import ub.g_2;

/**
 * Every outcome ends in handleResult with exactly one non-null argument: the result on success,
 * the throwable otherwise.
 */
public abstract class KakaoApiCallback<T> implements oh.d_2<T> {
    @Override
    public void onFailure(oh.b_2<T> call, Throwable th) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        Intrinsics.checkParameterIsNotNull(th, "t");
        // A wrapped Kakao SDK error is unwrapped, so callers receive the SDK error itself rather
        // than its wrapper.
        if (th.getCause() instanceof KakaoSdkError) {
            g_2.b_2 log = g_2.f;
            Throwable cause = th.getCause();
            if (cause == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            log.b(cause);
            handleResult(null, th.getCause());
            return;
        }
        g_2.f.b(th);
        handleResult(null, th);
    }

    public abstract void handleResult(T t, Throwable th);

    @Override
    public void onResponse(oh.b_2<T> call, y_2<T> httpResult) {
        Throwable apiError;
        Intrinsics.checkParameterIsNotNull(call, "call");
        Intrinsics.checkParameterIsNotNull(httpResult, "response");
        T t = httpResult.b;
        // A non-null result value goes straight to handleResult; anything else is treated as an
        // error.
        if (t != null) {
            g_2.f.d(t);
            handleResult(t, null);
            return;
        }
        h_2 httpException = new h_2(httpResult);
        Intrinsics.checkParameterIsNotNull(httpException, "t");
        // Any failure while reading or parsing the error body, including an absent body, becomes
        // the reported failure instead of an ApiError.
        try {
            y_2 errorResult = httpException.s;
            f0_2 errorBody;
            String str = null;
            if (!(errorResult == null || (errorBody = errorResult.c) == null)) {
                str = errorBody.F();
            }
            e_2 jsonParser = e_2.b;
            if (str != null) {
                ApiErrorResponse apiErrorResponse = (ApiErrorResponse) jsonParser.a(str, ApiErrorResponse.class);
                ApiErrorCause apiErrorCause = (ApiErrorCause) jsonParser.a(String.valueOf(apiErrorResponse.a()), ApiErrorCause.class);
                if (apiErrorCause == null) {
                    // The cause falls back to Unknown when the error code maps to nothing.
                    apiErrorCause = ApiErrorCause.Unknown;
                }
                apiError = new ApiError(httpException.r, apiErrorCause, apiErrorResponse);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } catch (Throwable th) {
            apiError = th;
        }
        // Routed through onFailure, so parsed errors are logged and delivered the same way as
        // transport failures.
        onFailure(call, apiError);
    }
}
