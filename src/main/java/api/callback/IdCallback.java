/*
 * Maps a Retrofit response carrying a DataId into a result for its ResponseCallback. A successful
 * response with a body is passed to callback.onResponse(true, body). All other outcomes go through
 * ResponseHandler.deliver with NoopErrorFunc.INSTANCE as the error handler, so the caller supplies
 * no handler. For an unsuccessful response with an error body, Gson parses it as a ResponseBase,
 * fills a missing status of its ErrorResponse from the HTTP code, and forwards it. onFailure uses
 * ResponseHandler.deliverError instead of deliver.
 */
package api.callback;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.belvelia.gongbizb2c.repository.model.DataId;
import com.belvelia.gongbizb2c.repository.model.ErrorResponse;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;

import java.io.IOException;

import app.callback.NoopErrorFunc;
import app.callback.ResponseCallback;
import app.callback.ResponseHandler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import kotlin.Unit;

import okhttp3.ResponseBody;

public final class IdCallback implements Callback<ResponseBase<DataId>> {

    /**
     * Target of the success call, of every deliver call and of the deliverError call in onFailure.
     */
    public final ResponseCallback<DataId> callback;

    public IdCallback(ResponseCallback<DataId> callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<ResponseBase<DataId>> call,
                           Response<ResponseBase<DataId>> response) {
        final ResponseCallback<DataId> cb = this.callback;
        // Every deliver call in this method gets this shared no-op handler rather than a
        // constructor argument.
        final NoopErrorFunc errorHandler = NoopErrorFunc.INSTANCE;
        // u is left null only when a successful response has a null body, and that case alone
        // reaches "has not response" below.
        final Unit u;
        if (response.isSuccessful()) {
            final ResponseBase<DataId> res = response.body();
            if (res != null) {
                cb.onResponse(true, res);
                u = Unit.INSTANCE;
            } else {
                u = null;
            }
        } else {
            // A failure whose typed body is non-null skips the error body and yields "response
            // isSuccessful false".
            ResponseBase<DataId> ressponseBodyFailyre = response.body();
            final Unit u2;
            if (ressponseBodyFailyre == null) {
                ResponseBody errorBody = response.errorBody();
                final Unit u3;
                if (errorBody != null) {
                    String header = "";
                    try {
                        // keeps the IOException handler below legal in Java
                        if (false) {
                            throw (IOException) null;
                        }
                        // The error body is read as the raw ResponseBase only to pull out
                        // getErrorResponse(). A null result from fromJson makes the next line
                        // throw NullPointerException, which is handled by its catch below.
                        Object obj = new Gson().fromJson(errorBody.charStream(), ResponseBase.class);
                        ErrorResponse errorResponse = ((ResponseBase) obj).getErrorResponse();
                        ErrorResponse errorResponse2 = errorResponse;
                        final Unit u4;
                        if (errorResponse != null) {
                            Integer status = errorResponse2.getStatus();
                            // Missing or negative status: e.g. status -1 with response.raw().code() = 404
                            // becomes 404, and an empty message becomes "Internal Server Error
                            // 404".
                            if ((status != null ? status.intValue() : -1) < 0) {
                                errorResponse2.setStatus(response.raw().code());
                                if (TextUtils.isEmpty(errorResponse2.getMessage())) {
                                    errorResponse2.setMessage("Internal Server Error " + response.raw().code());
                                }
                            }
                            // The ErrorResponse is delivered with the final argument false, while
                            // every string delivery in this class passes true.
                            ResponseHandler.deliver(cb, errorResponse2, errorHandler, false);
                            u4 = Unit.INSTANCE;
                        } else {
                            u4 = null;
                        }
                        if (u4 == null) {
                            String s = "errorResponse empty";
                            ResponseHandler.deliver(cb, s, errorHandler, true);
                        }
                    } catch (IOException e) {
                        header = "IOException : ";
                        ResponseHandler.deliver(cb, header + e, errorHandler, true);
                    } catch (NullPointerException e) {
                        header = "NullPointerException : ";
                        ResponseHandler.deliver(cb, header + e, errorHandler, true);
                    } catch (JsonSyntaxException e) {
                        header = "JsonSyntaxException : ";
                        ResponseHandler.deliver(cb, header + e, errorHandler, true);
                    } catch (IllegalStateException e) {
                        header = "IllegalStateException : ";
                        ResponseHandler.deliver(cb, header + e, errorHandler, true);
                    }
                    u3 = Unit.INSTANCE;
                } else {
                    u3 = null;
                }
                // u3 is null only when errorBody() returned null, meaning neither a typed body nor
                // an error body was present.
                if (u3 == null) {
                    String s2 = "Has not response or errorBody";
                    ResponseHandler.deliver(cb, s2, errorHandler, true);
                }
                u2 = Unit.INSTANCE;
            } else {
                String s3 = "response isSuccessful false";
                ResponseHandler.deliver(cb, s3, errorHandler, true);
                u2 = Unit.INSTANCE;
            }
            u = u2;
        }
        if (u == null) {
            String s4 = "has not response";
            ResponseHandler.deliver(cb, s4, errorHandler, true);
        }
    }

    @Override
    public void onFailure(Call<ResponseBase<DataId>> call, Throwable t) {
        // Failures of the call itself take the shorter deliverError path with t.toString(),
        // without the handler or the flag.
        ResponseHandler.deliverError(this.callback, t.toString());
    }

}
