/*
 * Chooses how Retrofit turns a non-String parameter into a string: enums as unquoted JSON, Dates
 * marked @UnixTime as epoch seconds, Maps marked @MapToQuery as a query string, and everything
 * else as JSON.
 */
package app.network.kakao;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

import com.kakao.sdk.common.json.MapToQuery;
import com.kakao.sdk.common.json.UnixTime;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class KakaoConverterFactory extends Converter.Factory {
    @Override
    public Converter<?, String> stringConverter(Type type, Annotation[] annotationArr, Retrofit retrofit) {
        // Returning null leaves String parameters to Retrofit's built-in conversion.
        if (Intrinsics.areEqual(type, String.class)) {
            return null;
        }
        if ((type instanceof Class) && ((Class) type).isEnum()) {
            return EnumConverter.INSTANCE;
        }
        boolean isDate = Intrinsics.areEqual(type, Date.class);
        int i = 0;
        if (isDate) {
            ArrayList list = new ArrayList<>();
            for (Annotation annotation : annotationArr) {
                if (annotation instanceof UnixTime) {
                    list.add(annotation);
                }
            }
            // Any @UnixTime among the parameter's annotations selects epoch seconds; other
            // annotations are ignored.
            if ((UnixTime) CollectionsKt.firstOrNull(list) != null) {
                return DateConverter.INSTANCE;
            }
        }
        // Only a parameterized type whose raw type is Map itself qualifies, so a HashMap-typed or
        // raw Map parameter goes to JSON.
        if ((type instanceof ParameterizedType) && Intrinsics.areEqual(((ParameterizedType) type).getRawType(), Map.class)) {
            ArrayList list = new ArrayList<>();
            int length = annotationArr.length;
            for (; i < length; i++) {
                Annotation annotation = annotationArr[i];
                if (annotation instanceof MapToQuery) {
                    list.add(annotation);
                }
            }
            if ((MapToQuery) CollectionsKt.firstOrNull(list) != null) {
                return MapConverter.INSTANCE;
            }
        }
        // Fallback for all other types, including Dates and Maps without their marker annotation.
        return JsonConverter.INSTANCE;
    }
}
