/*
 * Delivers the outcome of a Retrofit request for DataUsers to a ResponseCallback, using an error
 * handler supplied at construction. A successful response with a body reaches
 * callback.onResponse(true, body). Other cases become a message string or a server ErrorResponse
 * given to ResponseHandler.deliver with that handler and final argument true. A failed response
 * without a typed body has its error body parsed by Gson as a ResponseBase, with a missing status
 * taken from the HTTP code. onFailure passes t.toString() through the same deliver call.
 */
package api.callback;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.belvelia.gongbizb2c.repository.model.DataUsers;
import com.belvelia.gongbizb2c.repository.model.ErrorResponse;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;

import java.io.IOException;

import app.callback.ResponseCallback;
import app.callback.ResponseHandler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import kotlin.Unit;

import okhttp3.ResponseBody;

import kotlin.jvm.functions.Function1;

public final class UsersCallback implements Callback<ResponseBase<DataUsers>> {

    /**
     * Receives the success body, and is the target of every deliver call in this class.
     */
    public final ResponseCallback<DataUsers> callback;

    /**
     * Passed unchanged to each ResponseHandler.deliver call, including the one in onFailure.
     */
    public final Function1<String, Unit> errorHandler;

    /**
     * The handler is declared to accept any supertype of String. The cast only narrows the static
     * type to Function1<String, Unit> so it fits the field.
     */
    public UsersCallback(ResponseCallback<DataUsers> callback,
                         Function1<? super String, Unit> errorHandler) {
        this.callback = callback;
        this.errorHandler = (Function1<String, Unit>) errorHandler;
    }

    @Override
    public void onResponse(Call<ResponseBase<DataUsers>> call,
                           Response<ResponseBase<DataUsers>> response) {
        final ResponseCallback<DataUsers> cb = this.callback;
        final Function1<String, Unit> errorHandler = this.errorHandler;
        // u becomes null only when the response is successful but body() is null. That case is
        // reported as "has not response" after the branches.
        final Unit u;
        if (response.isSuccessful()) {
            final ResponseBase<DataUsers> res = response.body();
            if (res != null) {
                cb.onResponse(true, res);
                u = Unit.INSTANCE;
            } else {
                u = null;
            }
        } else {
            // If a failed response still has a typed body, only "response isSuccessful false" is
            // delivered and the error body is not read.
            ResponseBase<DataUsers> ressponseBodyFailyre = response.body();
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
                        // Only getErrorResponse() of the raw ResponseBase is used. If fromJson
                        // returns null, the next line throws NullPointerException, handled by its
                        // catch below.
                        Object obj = new Gson().fromJson(errorBody.charStream(), ResponseBase.class);
                        ErrorResponse errorResponse = ((ResponseBase) obj).getErrorResponse();
                        ErrorResponse errorResponse2 = errorResponse;
                        final Unit u4;
                        if (errorResponse != null) {
                            Integer status = errorResponse2.getStatus();
                            // A null or negative status is set from response.raw().code(); e.g. t = 500
                            // gives 500, and an empty message becomes "Internal Server Error 500".
                            if ((status != null ? status.intValue() : -1) < 0) {
                                // Values of 0 and above never enter this block, so a status of 0
                                // is forwarded unchanged.
                                errorResponse2.setStatus(response.raw().code());
                                if (TextUtils.isEmpty(errorResponse2.getMessage())) {
                                    errorResponse2.setMessage("Internal Server Error " + response.raw().code());
                                }
                            }
                            // Here the ErrorResponse object itself is delivered, with final
                            // argument true like every other delivery in this class.
                            ResponseHandler.deliver(cb, errorResponse2, errorHandler, true);
                            u4 = Unit.INSTANCE;
                        } else {
                            u4 = null;
                        }
                        // u4 is null exactly when the parsed body had no ErrorResponse, which
                        // yields "errorResponse empty".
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
                // u3 is null only when errorBody() was null, producing "Has not response or
                // errorBody".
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
    public void onFailure(Call<ResponseBase<DataUsers>> call, Throwable t) {
        // Call failures are reduced to t.toString() and sent with the same handler and flag as the
        // response errors.
        ResponseHandler.deliver(this.callback, t.toString(), this.errorHandler, true);
    }

}
