package app.network.kakao;

import kotlin.jvm.internal.Intrinsics;

import oh.f_2;

/**
 * Fallback for every type the factory doesn't special-case; null values are rejected.
 */
public final class JsonConverter<F, T> implements f_2<F, String> {
    public static final JsonConverter INSTANCE = new JsonConverter();

    @Override
    public String a(Object obj) {
        Intrinsics.checkParameterIsNotNull(obj, "value");
        return ub.e_2.b.b(obj);
    }
}
