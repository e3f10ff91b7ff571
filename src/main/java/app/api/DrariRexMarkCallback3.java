/*
 * Turns the outcome of a Retrofit call that returns ResponseBase<DataDrariRexMark> into a report
 * to the wrapped ResponseCallback. A successful response with a body is passed on with success
 * true. Other outcomes go through ResponseHandler.deliver or deliverError, carrying either an
 * ErrorResponse parsed from the error body or a text message. The Unit-valued result variable
 * records whether some branch has already reported, so the fallbacks further down fire only when
 * nothing has. Transport failures skip onResponse and arrive in onFailure as the throwable's text.
 */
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

public final class DrariRexMarkCallback3 implements retrofit2.Callback<ResponseBase<DataDrariRexMark>>
{
    /**
     * Gets the report for every response or failure handled by this object.
     */
    public final ResponseCallback<DataDrariRexMark> callback;
    
    @Override
    public void onResponse(retrofit2.Call<ResponseBase<DataDrariRexMark>> call, retrofit2.Response<ResponseBase<DataDrariRexMark>> response) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
        final ResponseCallback<DataDrariRexMark> extra = this.callback;
        final NoopErrorFunc noop = NoopErrorFunc.INSTANCE;
        // Successful means an HTTP status from 200 to 299, as Retrofit's isSuccessful defines it.
        final boolean extra2 = response.isSuccessful();
        kotlin.Unit result = null;
        if (extra2) {
            final ResponseBase<DataDrariRexMark> body = response.body();
            // A 2xx response with no body leaves result null and falls through to the "has not
            // response" report at the end.
            if (body != null) {
                extra.onResponse(true, body);
                result = kotlin.Unit.INSTANCE;
            }
        }
        else {
            String message;
            // Retrofit leaves body() null for unsuccessful responses, so the error-body branch is
            // the usual path and the else branch reports a fixed text.
            if (response.body() == null) {
                final okhttp3.ResponseBody rb = response.errorBody();
                if (rb != null) {
                    // Starts as the IOException label because that handler sets none; the other
                    // handlers overwrite it before the shared report at the end of the block.
                    String prefix = "IOException : ";
                    parse: {
                        Exception e;
                        try {
                            // makes the IOException handler below legal in Java
                            if (false) {
                                throw (IOException) null;
                            }
                            final Reader reader = rb.charStream();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(reader, "reb.charStream()");
                            // Parses against the raw ResponseBase class, so only the error
                            // response part of the result is used below.
                            final Object responseBase = new Gson().fromJson(reader, ResponseBase.class);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(responseBase, "Gson().fromJson(this, T::class.java)");
                            final ErrorResponse errorResponse = ((ResponseBase) responseBase).getErrorResponse();
                            if (errorResponse != null) {
                                final Integer status = errorResponse.getStatus();
                                // A missing or negative status is replaced with response.raw().code(). An
                                // empty message then gets default text built from that same value.
                                if (((status == null) ? -1 : status.intValue()) < 0) {
                                    // Example: a 503 reply whose error JSON has no status and no
                                    // message ends with status 503 and message "Internal Server
                                    // Error 503".
                                    errorResponse.setStatus(response.raw().code());
                                    if (TextUtils.isEmpty(errorResponse.getMessage())) {
                                        errorResponse.setMessage(kotlin.jvm.internal.Intrinsics.stringPlus("Internal Server Error ", response.raw().code()));
                                    }
                                }
                                // A parsed error is reported with the last flag false; every
                                // text-only report in this class passes true.
                                ResponseHandler.deliver(extra, errorResponse, noop, false);
                                result = kotlin.Unit.INSTANCE;
                            }
                            // Reached when the error JSON has no errorResponse object, so result
                            // is still null.
                            if (result == null) {
                                ResponseHandler.deliver(extra, "errorResponse empty", noop, true);
                            }
                            // Leaves the labeled block, so the report after the catch clauses runs
                            // only when an exception was caught.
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
                        // Example: malformed JSON gives "JsonSyntaxException : " followed by the
                        // exception's toString().
                        ResponseHandler.deliver(extra, kotlin.jvm.internal.Intrinsics.stringPlus(prefix, e), noop, true);
                    }
                    // Set on every exit from the parse block, so the "Has not response or
                    // errorBody" report fires only when errorBody() was null.
                    result = kotlin.Unit.INSTANCE;
                }
                if (result == null) {
                    message = "Has not response or errorBody";
                    ResponseHandler.deliver(extra, message, noop, true);
                }
            }
            else {
                message = "response isSuccessful false";
                ResponseHandler.deliver(extra, message, noop, true);
            }
            // Every unsuccessful response has been reported by now, so the final check can only
            // catch a 2xx response with a null body.
            result = kotlin.Unit.INSTANCE;
        }
        if (result == null) {
            ResponseHandler.deliver(extra, "has not response", noop, true);
        }
    }
    
    public DrariRexMarkCallback3(final ResponseCallback<DataDrariRexMark> callback) {
        this.callback = callback;
    }
    
    @Override
    public void onFailure(final retrofit2.Call<ResponseBase<DataDrariRexMark>> call, final Throwable t) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(t, "t");
        // Retrofit calls this instead of onResponse when no response could be obtained or
        // processing it failed; only t.toString() reaches the callback.
        ResponseHandler.deliverError(this.callback, t.toString());
    }
}
