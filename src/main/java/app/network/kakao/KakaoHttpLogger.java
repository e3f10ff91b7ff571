/*
 * Sends each line that OkHttp's HttpLoggingInterceptor produces to SdkLog at info level, rejecting
 * a null message.
 */
package app.network.kakao;

import kotlin.jvm.internal.Intrinsics;

import com.kakao.sdk.common.util.SdkLog;

import okhttp3.logging.HttpLoggingInterceptor;

public final class KakaoHttpLogger implements HttpLoggingInterceptor.Logger {
    @Override
    public void log(String str) {
        Intrinsics.checkParameterIsNotNull(str, "message");
        SdkLog.Companion.i(str);
    }
}
