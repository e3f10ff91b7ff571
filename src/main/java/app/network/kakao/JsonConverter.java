/*
 * Fallback Retrofit string converter: it rejects null and sends any other parameter value as the
 * JSON text KakaoJson produces for it.
 */
package app.network.kakao;

import com.kakao.sdk.common.json.KakaoJson;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Converter;

public final class JsonConverter<F, T> implements Converter<F, String> {
    public static final JsonConverter INSTANCE = new JsonConverter();

    @Override
    public String convert(Object obj) {
        Intrinsics.checkParameterIsNotNull(obj, "value");
        return KakaoJson.INSTANCE.toJson(obj);
    }
}
