/*
 * Serves as a Retrofit string converter that writes an enum constant as KakaoJson serializes it,
 * minus the surrounding quotes.
 */
package app.network.kakao;

import com.kakao.sdk.common.json.KakaoJson;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Converter;

public final class EnumConverter<F, T> implements Converter<Enum<?>, String> {
    public static final EnumConverter INSTANCE = new EnumConverter();

    @Override
    public String convert(Enum<?> enumValue) {
        Intrinsics.checkParameterIsNotNull(enumValue, "enum");
        // The substring drops exactly one character from each end, so a JSON result "RED", quotes
        // included, becomes RED.
        String json = KakaoJson.INSTANCE.toJson(enumValue);
        // Strip the surrounding quotes of the JSON string
        String substring = json.substring(1, json.length() - 1);
        Intrinsics.checkExpressionValueIsNotNull(substring, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        return substring;
    }
}
