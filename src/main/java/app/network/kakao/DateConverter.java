/*
 * Serves as a Retrofit string converter that writes a Date as its Unix time in whole seconds; 1500
 * ms becomes "1" by integer division.
 */
package app.network.kakao;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Converter;

public final class DateConverter<F, T> implements Converter<Date, String> {
    public static final DateConverter INSTANCE = new DateConverter();

    @Override
    public String convert(Date date) {
        Date dateValue = date;
        Intrinsics.checkParameterIsNotNull(dateValue, "value");
        return String.valueOf(dateValue.getTime() / 1000);
    }
}
