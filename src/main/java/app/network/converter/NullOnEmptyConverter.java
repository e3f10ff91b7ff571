package app.network.converter;

import oh.Converter;

import tg.ResponseBody;

import yd.Intrinsics;

/**
 * Returns null for bodies with a content length of zero instead of passing them to the delegate.
 */
public final class NullOnEmptyConverter implements Converter {
    public final Converter delegate;

    public NullOnEmptyConverter(Converter delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object convert(Object obj) {
        Converter delegate = this.delegate;
        ResponseBody responseBody = (ResponseBody) obj;
        Intrinsics.e(delegate, "$delegate");
        // When l() returns 0 the result is null and the delegate is never called. Any other value
        // is passed on to the delegate.
        return responseBody.l() == 0L ? null : delegate.convert(responseBody);
    }
}
