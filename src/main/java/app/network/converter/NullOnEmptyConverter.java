package app.network.converter;

import retrofit2.Converter;

import okhttp3.ResponseBody;

import kotlin.jvm.internal.Intrinsics;

/**
 * Returns null for bodies with a content length of zero instead of passing them to the delegate.
 */
public final class NullOnEmptyConverter implements Converter {
    public final Converter delegate;

    public NullOnEmptyConverter(Converter delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object convert(Object obj) throws java.io.IOException {
        Converter delegate = this.delegate;
        ResponseBody responseBody = (ResponseBody) obj;
        Intrinsics.checkNotNullParameter(delegate, "$delegate");
        // When contentLength() returns 0 the result is null and the delegate is never called. Any other value
        // is passed on to the delegate.
        return responseBody.contentLength() == 0L ? null : delegate.convert(responseBody);
    }
}
