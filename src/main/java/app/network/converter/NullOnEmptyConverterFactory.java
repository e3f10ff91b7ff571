package app.network.converter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

import okhttp3.ResponseBody;

/**
 * Every body converter that retrofit.nextResponseBodyConverter returns for this factory is wrapped in a
 * NullOnEmptyConverter.
 */
public final class NullOnEmptyConverterFactory extends Converter.Factory {
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotationArr, Retrofit retrofit) {
        Converter converter = retrofit.nextResponseBodyConverter(this, type, annotationArr);
        return new NullOnEmptyConverter(converter);
    }
}
