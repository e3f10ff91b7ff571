package app.network.kakao;

import kotlin.jvm.internal.Intrinsics;

import ub.g_2;

/**
 * Passes each non-null message on unchanged.
 */
public final class KakaoHttpLogger implements eh.a_2.a_3 {
    @Override
    public void a(String str) {
        Intrinsics.checkParameterIsNotNull(str, "message");
        g_2.f.d(str);
    }
}
