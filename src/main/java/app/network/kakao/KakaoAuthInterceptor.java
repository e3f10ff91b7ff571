package app.network.kakao;

import com.kakao.sdk.common.model.ApplicationContextInfo;
import com.kakao.sdk.common.model.ContextInfo;

import java.io.IOException;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import tg.d0_2;
import tg.s_2;
import tg.y_2;

import xg.f_2;

/**
 * Adds one header to every request, chosen by the constructor used. The request is otherwise
 * passed on unchanged.
 */
public final class KakaoAuthInterceptor implements s_2 {
    // 0: value is the app key ("Authorization" header), 1: value is the context info ("KA" header)
    public int kind;
    public final Object value;

    public KakaoAuthInterceptor(ContextInfo contextInfo) {
        this.kind = 1;
        Intrinsics.checkParameterIsNotNull(contextInfo, "contextInfo");
        this.value = contextInfo;
    }

    @Override
    public d0_2 a(s_2.a_2 chain) throws IOException {
        switch (this.kind) {
            case 0: {
                f_2 interceptorChain = (f_2) chain;
                y_2 httpRequest = interceptorChain.e;
                Objects.requireNonNull(httpRequest);
                y_2.a_2 builder = new y_2.a_2(httpRequest);
                // Value format: "KakaoAK " plus the app key, e.g. key abc123 gives "KakaoAK
                // abc123".
                builder.c.a("Authorization", "KakaoAK " + ((String) this.value));
                y_2 newRequest = builder.a();
                // Proceeds with the rebuilt request, keeping the chain's other arguments as they
                // were.
                return interceptorChain.b(newRequest, interceptorChain.b, interceptorChain.c);
            }
            default: {
                f_2 interceptorChain2 = (f_2) chain;
                y_2 httpRequest2 = interceptorChain2.e;
                // The header value is read on each request, not cached at construction.
                String kaHeader = ((ContextInfo) this.value).a();
                Objects.requireNonNull(httpRequest2);
                y_2.a_2 builder2 = new y_2.a_2(httpRequest2);
                builder2.c.a("KA", kaHeader);
                y_2 newRequest2 = builder2.a();
                return interceptorChain2.b(newRequest2, interceptorChain2.b, interceptorChain2.c);
            }
        }
    }

    public KakaoAuthInterceptor(String str) {
        this.kind = 0;
        Intrinsics.checkParameterIsNotNull(str, "appKey");
        this.value = str;
    }

    public KakaoAuthInterceptor(ContextInfo contextInfo, int i) {
        this(defaultContextInfo(i));
    }

    public KakaoAuthInterceptor(String str, int i) {
        this(defaultAppKey(i));
    }

    // Default-argument form: bit 1 of the mask takes the SDK's configured context info
    private static ApplicationContextInfo defaultContextInfo(int i) {
        ApplicationContextInfo applicationContextInfo = null;
        // Without the low bit the result is null, which the delegated constructor's null check
        // rejects.
        if ((1 & i) != 0) {
            applicationContextInfo = rb.a_2.a;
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
        // Without the low bit the key stays null, which the delegated constructor's null check
        // rejects.
        if ((i & 1) != 0) {
            ApplicationContextInfo applicationContextInfo = rb.a_2.a;
            if (applicationContextInfo == null) {
                Intrinsics.throwUninitializedPropertyAccessException("applicationContextInfo");
                throw null;
            }
            appKey = applicationContextInfo.b();
        }
        return appKey;
    }
}
