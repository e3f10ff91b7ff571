/*
 * Pairs the caller's interceptor array with an HttpLoggingInterceptor whose level the constructor
 * flag chooses.
 */
package app.network.converter;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

public class ConverterConfig {
    public final Interceptor[] converters;
    public final HttpLoggingInterceptor settings;

    public ConverterConfig(Interceptor[] interceptorArr, boolean isLongNames) {
        // The array reference is stored as passed, without a copy.
        this.converters = interceptorArr;
        HttpLoggingInterceptor settings = new HttpLoggingInterceptor();
        // isLongNames sets level BODY (stored as 4 in the minified build); otherwise NONE (1).
        settings.level(isLongNames ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        this.settings = settings;
    }
}
