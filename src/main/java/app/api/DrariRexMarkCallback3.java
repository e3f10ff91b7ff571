package app.api;

import android.text.TextUtils;

import app.callback.NoopErrorFunc;
import app.callback.ResponseCallback;
import app.callback.ResponseHandler;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.belvelia.gongbizb2c.repository.model.DataDrariRexMark;
import com.belvelia.gongbizb2c.repository.model.ErrorResponse;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;

import java.io.IOException;
import java.io.Reader;

/**
 * Turns one network reply into one outcome for the callback. Every branch ends in either a data
 * delivery or a message delivery.
 */
public final class DrariRexMarkCallback3 implements oh.d_2<ResponseBase<DataDrariRexMark>>
{
    public final ResponseCallback<DataDrariRexMark> callback;
    
    @Override
    public void onResponse(oh.b_2<ResponseBase<DataDrariRexMark>> call, oh.y_2<ResponseBase<DataDrariRexMark>> response) {
        yd.j_2.e(call, "call");
        yd.j_2.e(response, "response");
        final ResponseCallback<DataDrariRexMark> extra = this.callback;
        final NoopErrorFunc noop = NoopErrorFunc.INSTANCE;
        final boolean extra2 = response.a();
        // Stays null until something has been delivered. The null checks further down use it to
        // pick the fallback message.
        nd.o_2 result = null;
        if (extra2) {
            final ResponseBase<DataDrariRexMark> body = response.b;
            if (body != null) {
                extra.onResponse(true, body);
                result = nd.o_2.a;
            }
        }
        else {
            String message;
            // A failed reply with no body: report the error body if there is one.
            if (response.b == null) {
                final tg.f0_2 rb = response.c;
                if (rb != null) {
                    String prefix = "IOException : ";
                    parse: {
                        Exception e;
                        try {
                            // makes the IOException handler below legal in Java
                            if (false) {
                                throw (IOException) null;
                            }
                            final Reader reader = rb.h();
                            yd.j_2.d(reader, "reb.charStream()");
                            // The error body is parsed as a ResponseBase. Malformed text raises
                            // JsonSyntaxException, which is caught below.
                            final Object responseBase = new Gson().fromJson(reader, ResponseBase.class);
                            yd.j_2.d(responseBase, "Gson().fromJson(this, T::class.java)");
                            final ErrorResponse errorResponse = ((ResponseBase) responseBase).getErrorResponse();
                            if (errorResponse != null) {
                                final Integer status = errorResponse.getStatus();
                                // A missing or negative status is replaced with response.a.t. An
                                // empty message then gets default text built from that same value.
                                if (((status == null) ? -1 : status.intValue()) < 0) {
                                    errorResponse.setStatus(response.a.t);
                                    if (TextUtils.isEmpty(errorResponse.getMessage())) {
                                        errorResponse.setMessage(yd.j_2.j("Internal Server Error ", response.a.t));
                                    }
                                }
                                ResponseHandler.deliver(extra, errorResponse, noop, false);
                                result = nd.o_2.a;
                            }
                            // The error body parsed, but it carried no ErrorResponse.
                            if (result == null) {
                                ResponseHandler.deliverMessage(extra, "errorResponse empty", noop, false, 8);
                            }
                            break parse;
                        }
                        catch (final NullPointerException ex) {
                            e = ex;
                            prefix = "NullPointerException : ";
                        }
                        catch (final JsonSyntaxException ex) {
                            e = ex;
                            prefix = "JsonSyntaxException : ";
                        }
                        catch (final IllegalStateException ex) {
                            e = ex;
                            prefix = "IllegalStateException : ";
                        }
                        catch (final IOException ex) {
                            e = ex;
                        }
                        // A parse failure is reported as its exception type plus the exception.
                        // IOException keeps the default prefix.
                        ResponseHandler.deliverMessage(extra, yd.j_2.j(prefix, e), noop, false, 8);
                    }
                    // Counts as delivered whether parsing succeeded or failed.
                    result = nd.o_2.a;
                }
                if (result == null) {
                    message = "Has not response or errorBody";
                    ResponseHandler.deliverMessage(extra, message, noop, false, 8);
                }
            }
            else {
                message = "response isSuccessful false";
                ResponseHandler.deliverMessage(extra, message, noop, false, 8);
            }
            // Every path in the failed-reply branch has already delivered something.
            result = nd.o_2.a;
        }
        if (result == null) {
            // Only reached when the reply succeeded but its body was null.
            ResponseHandler.deliverMessage(extra, "has not response", noop, false, 8);
        }
    }
    
    public DrariRexMarkCallback3(final ResponseCallback<DataDrariRexMark> callback) {
        this.callback = callback;
    }
    
    /**
     * The callback receives only the throwable's text, not the throwable itself.
     */
    @Override
    public void onFailure(final oh.b_2<ResponseBase<DataDrariRexMark>> call, final Throwable t) {
        yd.j_2.e(call, "call");
        yd.j_2.e(t, "t");
        ResponseHandler.deliverError(this.callback, t.toString());
    }
}
