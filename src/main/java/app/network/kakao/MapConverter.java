/*
 * Turns a Map parameter into a query string through Utility.buildQuery, rejecting a null map.
 */
package app.network.kakao;

import com.kakao.sdk.common.util.Utility;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Converter;

/**
 * Used only for Map parameters with the MapToQuery annotation; see KakaoConverterFactory.
 */
public final class MapConverter<F, T> implements Converter<Map<?, ?>, String> {
    /**
     * One shared instance with no state, handed out by the converter factory for every matching
     * parameter.
     */
    public static final MapConverter INSTANCE = new MapConverter();

    @Override
    public String convert(Map<?, ?> map) {
        Map<?, ?> mapValue = map;
        Intrinsics.checkParameterIsNotNull(mapValue, "map");
        return Utility.INSTANCE.buildQuery(mapValue);
    }
}
