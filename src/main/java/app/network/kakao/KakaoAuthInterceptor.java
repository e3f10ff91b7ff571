package app.network.kakao;

import com.kakao.sdk.common.KakaoSdk;
import com.kakao.sdk.common.model.ApplicationContextInfo;
import com.kakao.sdk.common.model.ContextInfo;

import java.io.IOException;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds one header to every request, chosen by the constructor used. The request is otherwise
 * passed on unchanged.
 */
public final class KakaoAuthInterceptor implements Interceptor {
    // 0: value is the app key ("Authorization" header), 1: value is the context info ("KA" header)
    public int kind;
    public final Object value;

    public KakaoAuthInterceptor(ContextInfo contextInfo) {
        this.kind = 1;
        Intrinsics.checkParameterIsNotNull(contextInfo, "contextInfo");
        this.value = contextInfo;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        switch (this.kind) {
            case 0: {
                Interceptor.Chain interceptorChain = chain;
                Request httpRequest = interceptorChain.request();
                Objects.requireNonNull(httpRequest);
                Request.Builder builder = new Request.Builder(httpRequest);
                // Value format: "KakaoAK " plus the app key, e.g. key abc123 gives "KakaoAK
                // abc123".
                builder.addHeader("Authorization", "KakaoAK " + ((String) this.value));
                Request newRequest = builder.build();
                // Proceeds with the rebuilt request, keeping the chain's other arguments as they
                // were.
                return interceptorChain.proceed(newRequest);
            }
            default: {
                Interceptor.Chain interceptorChain2 = chain;
                Request httpRequest2 = interceptorChain2.request();
                // The header value is read on each request, not cached at construction.
                String kaHeader = ((ContextInfo) this.value).getKaHeader();
                Objects.requireNonNull(httpRequest2);
                Request.Builder builder2 = new Request.Builder(httpRequest2);
                builder2.addHeader("KA", kaHeader);
                Request newRequest2 = builder2.build();
                return interceptorChain2.proceed(newRequest2);
            }
        }
    }

    public KakaoAuthInterceptor(String str) {
        this.kind = 0;
        Intrinsics.checkParameterIsNotNull(str, "appKey");
        this.value = str;
    }

    public KakaoAuthInterceptor(ContextInfo contextInfo, int i) {
        this((i & 1) != 0 ? defaultContextInfo(i) : contextInfo);
    }

    public KakaoAuthInterceptor(String str, int i) {
        this((i & 1) != 0 ? defaultAppKey(i) : str);
    }

    // Default-argument form: bit 1 of the mask takes the SDK's configured context info
    private static ApplicationContextInfo defaultContextInfo(int i) {
        ApplicationContextInfo applicationContextInfo = null;
        // Without the low bit the result is null; the constructor then uses the passed value.
        if ((1 & i) != 0) {
            applicationContextInfo = KakaoSdk.INSTANCE.getApplicationContextInfo();
            // Throws if the SDK context info was never set, instead of returning null.
            if (applicationContextInfo == null) {
                Intrinsics.throwUninitializedPropertyAccessException("applicationContextInfo");
                throw null;
            }
        }
        return applicationContextInfo;
    }

    // Default-argument form: bit 1 of the mask takes the app key from the SDK's context info
    private static String defaultAppKey(int i) {
        String appKey = null;
        // Without the low bit the key stays null; the constructor then uses the passed key.
        if ((i & 1) != 0) {
            ApplicationContextInfo applicationContextInfo = KakaoSdk.INSTANCE.getApplicationContextInfo();
            if (applicationContextInfo == null) {
                Intrinsics.throwUninitializedPropertyAccessException("applicationContextInfo");
                throw null;
            }
            appKey = applicationContextInfo.getAppKey();
        }
        return appKey;
    }
}
