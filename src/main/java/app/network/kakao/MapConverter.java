package app.network.kakao;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import oh.f_2;

import ub.k_2;

/**
 * Used only for Map parameters with the sb.f_2 annotation; see KakaoConverterFactory.
 */
public final class MapConverter<F, T> implements f_2<Map<?, ?>, String> {
    public static final MapConverter INSTANCE = new MapConverter();

    @Override
    public String a(Map<?, ?> map) {
        Map<?, ?> mapValue = map;
        Intrinsics.checkParameterIsNotNull(mapValue, "map");
        return k_2.a(mapValue);
    }
}
