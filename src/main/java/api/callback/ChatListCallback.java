/*
 * Turns a Retrofit response carrying a list of DataChat into a result for a ResponseCallback. A
 * successful response with a body goes straight to callback.onResponse(true, body). Every other
 * case becomes a message or an ErrorResponse passed to ResponseHandler.deliver together with the
 * stored error handler. A failed response with an error body is parsed by Gson as a raw
 * ResponseBase, so the server's ErrorResponse can be forwarded with a missing status filled in
 * from the HTTP code. onFailure sends t.toString() down the same deliver path.
 */
package api.callback;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.belvelia.gongbizb2c.repository.model.DataChat;
import com.belvelia.gongbizb2c.repository.model.ErrorResponse;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;

import java.io.IOException;
import java.util.ArrayList;

import app.callback.ResponseCallback;
import app.callback.ResponseHandler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import kotlin.Unit;

import okhttp3.ResponseBody;

import kotlin.jvm.functions.Function1;

public final class ChatListCallback implements Callback<ResponseBase<ArrayList<DataChat>>> {

    /**
     * Receives the parsed body on success, and is the target of every ResponseHandler.deliver call
     * in this class.
     */
    public final ResponseCallback<ArrayList<DataChat>> callback;

    public final Function1<String, Unit> errorHandler;

    /**
     * The handler may accept any supertype of String. The cast only restates it as
     * Function1<String, Unit> to match the field, and such a function still takes a String.
     */
    public ChatListCallback(ResponseCallback<ArrayList<DataChat>> callback,
                            Function1<? super String, Unit> errorHandler) {
        this.callback = callback;
        this.errorHandler = (Function1<String, Unit>) errorHandler;
    }

    @Override
    public void onResponse(Call<ResponseBase<ArrayList<DataChat>>> call,
                           Response<ResponseBase<ArrayList<DataChat>>> response) {
        final ResponseCallback<ArrayList<DataChat>> cb = this.callback;
        final Function1<String, Unit> errorHandler = this.errorHandler;
        // u, u2, u3 and u4 stay null only when their branch found nothing to deliver. u ends null
        // only for a successful response whose body is null, and that case falls through to the
        // "has not response" message at the end.
        final Unit u;
        if (response.isSuccessful()) {
            final ResponseBase<ArrayList<DataChat>> res = response.body();
            if (res != null) {
                cb.onResponse(true, res);
                u = Unit.INSTANCE;
            } else {
                u = null;
            }
        } else {
            // A failed response that still has a typed body is reported only as "response
            // isSuccessful false". The error body is read only when body() is null.
            ResponseBase<ArrayList<DataChat>> ressponseBodyFailyre = response.body();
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
                        // Gson reads the error body as the raw ResponseBase class, and only
                        // getErrorResponse() is used from it. If fromJson yields null, the next
                        // line throws NullPointerException, which the second catch reports.
                        Object obj = new Gson().fromJson(errorBody.charStream(), ResponseBase.class);
                        ErrorResponse errorResponse = ((ResponseBase) obj).getErrorResponse();
                        ErrorResponse errorResponse2 = errorResponse;
                        final Unit u4;
                        if (errorResponse != null) {
                            Integer status = errorResponse2.getStatus();
                            // Fills in a null or negative status from response.raw().code(); e.g. t = 502
                            // yields status 502 and, for an empty message, "Internal Server Error
                            // 502".
                            if ((status != null ? status.intValue() : -1) < 0) {
                                // Only values below zero enter this block, so a status of 0 is
                                // kept as sent.
                                errorResponse2.setStatus(response.raw().code());
                                if (TextUtils.isEmpty(errorResponse2.getMessage())) {
                                    errorResponse2.setMessage("Internal Server Error " + response.raw().code());
                                }
                            }
                            // The patched ErrorResponse object itself is delivered, not a string,
                            // with the same final argument true as the string deliveries.
                            ResponseHandler.deliver(cb, errorResponse2, errorHandler, true);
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
    public void onFailure(Call<ResponseBase<ArrayList<DataChat>>> call, Throwable t) {
        // Transport or conversion failures are reduced to t.toString() and go through the same
        // deliver call, handler and flag as the response errors.
        ResponseHandler.deliver(this.callback, t.toString(), this.errorHandler, true);
    }

}
