package app.network.converter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import oh.Converter;
import oh.Retrofit;

import tg.ResponseBody;

/**
 * Every body converter that retrofit.d returns for this factory is wrapped in a
 * NullOnEmptyConverter.
 */
public final class NullOnEmptyConverterFactory extends Converter.Factory {
    @Override
    public Converter<ResponseBody, ?> b(Type type, Annotation[] annotationArr, Retrofit retrofit) {
        Converter converter = retrofit.d(this, type, annotationArr);
        return new NullOnEmptyConverter(converter);
    }
}
