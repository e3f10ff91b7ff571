package app.network.kakao;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import oh.f_2;
import oh.z_2;

/**
 * Chooses how a parameter value is turned into a request string.
 */
public final class KakaoConverterFactory extends f_2.a_2 {
    @Override
    public f_2<?, String> c(Type type, Annotation[] annotationArr, z_2 retrofit) {
        // Returning null declines String, leaving it to other converters rather than JSON-encoding
        // it.
        if (Intrinsics.areEqual(type, String.class)) {
            return null;
        }
        if ((type instanceof Class) && ((Class) type).isEnum()) {
            return EnumConverter.INSTANCE;
        }
        boolean isDate = Intrinsics.areEqual(type, Date.class);
        int i = 0;
        // Dates and maps get their own converter only when the parameter carries the matching
        // annotation; otherwise they fall through to JSON.
        if (isDate) {
            ArrayList list = new ArrayList<>();
            for (Annotation annotation : annotationArr) {
                if (annotation instanceof sb.b_2) {
                    list.add(annotation);
                }
            }
            if ((sb.b_2) od.n_2.Z(list) != null) {
                return DateConverter.INSTANCE;
            }
        }
        if ((type instanceof ParameterizedType) && Intrinsics.areEqual(((ParameterizedType) type).getRawType(), Map.class)) {
            ArrayList list = new ArrayList<>();
            int length = annotationArr.length;
            for (; i < length; i++) {
                Annotation annotation = annotationArr[i];
                if (annotation instanceof sb.f_2) {
                    list.add(annotation);
                }
            }
            if ((sb.f_2) od.n_2.Z(list) != null) {
                return MapConverter.INSTANCE;
            }
        }
        // Everything else, including unannotated Date and Map values, is JSON-encoded.
        return JsonConverter.INSTANCE;
    }
}
