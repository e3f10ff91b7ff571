/*
 * Adapts a Retrofit callback for a ResponseBase<DataVisitHistory> request to the app's
 * ResponseCallback. A successful response with a body is passed straight to callback.onResponse.
 * For an unsuccessful one, the raw error body is parsed with Gson into a ResponseBase, and its
 * ErrorResponse is delivered through ResponseHandler.deliver. Text messages are used when parsing
 * fails or no error part is present. Transport failures arrive at onFailure and go to
 * ResponseHandler.deliverError.
 */
package app.api;

import android.text.TextUtils;

import app.callback.NoopErrorFunc;
import app.callback.ResponseCallback;
import app.callback.ResponseHandler;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.belvelia.gongbizb2c.repository.model.DataVisitHistory;
import com.belvelia.gongbizb2c.repository.model.ErrorResponse;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;

import java.io.IOException;
import java.io.Reader;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class VisitHistoryCallback implements Callback<ResponseBase<DataVisitHistory>> {

    /**
     * Receiver of every result, stored with no null check and used by both the success and error
     * paths.
     */
    public final ResponseCallback<DataVisitHistory> callback;

    public VisitHistoryCallback(ResponseCallback<DataVisitHistory> callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<ResponseBase<DataVisitHistory>> call, Response<ResponseBase<DataVisitHistory>> response) {
        ResponseCallback<DataVisitHistory> callback = this.callback;
        // The same no-op error function goes to each ResponseHandler.deliver call below.
        NoopErrorFunc errorFunc = NoopErrorFunc.INSTANCE;

        // Left false only for a successful response with a null body, since the unsuccessful
        // branch sets it without condition; that case gets "has not response".
        boolean handled = false;

        if (response.isSuccessful()) {
            if (response.body() != null) {
                // Passes true with the full ResponseBase wrapper rather than the inner data.
                callback.onResponse(true, response.body());
                handled = true;
            }
        } else {
            String message = "response isSuccessful false";
            // Error details are parsed only when Retrofit supplied no body; a failed response with
            // a body gets the generic message instead.
            if (response.body() == null) {
                ResponseBody reb = response.errorBody();
                if (reb != null) {
                    try {
                        // Makes the IOException catch legal; Java refuses a catch for a checked
                        // exception the try body cannot throw.
                        if (false) {
                            // the calls below do not declare IOException
                            throw new IOException();
                        }
                        Reader responseBody = reb.charStream();
                        // Parses into raw ResponseBase, so only its error part is used; for an
                        // empty stream Gson yields null, and the next line throws into the
                        // NullPointerException catch.
                        Object responseObject = new Gson().fromJson(responseBody, ResponseBase.class);
                        ErrorResponse errorResponse = ((ResponseBase<?>)responseObject).getErrorResponse();
                        if (errorResponse != null) {
                            Integer status = errorResponse.getStatus();
                            // A null status counts as -1, and any negative status takes the HTTP
                            // code: null status and empty message on a 500 reply become 500 and
                            // "Internal Server Error 500". A status of 0 or higher is left as
                            // sent.
                            if ((status == null ? -1 : status) < 0) {
                                // status 가 -1인 경우 response 코드를 넣어 준다.
                                errorResponse.setStatus(response.raw().code());
                                if (TextUtils.isEmpty(errorResponse.getMessage())) {
                                    errorResponse.setMessage("Internal Server Error " + response.raw().code());
                                }
                            }
                            // The parsed ErrorResponse object is delivered only here, with false
                            // as the last flag; all text deliveries pass true.
                            ResponseHandler.deliver(callback, errorResponse, errorFunc, false);
                            handled = true;
                        }
                        // Reached when the body parsed but contained no errorResponse, for
                        // instance {}.
                        if(!handled) {
                            ResponseHandler.deliver(callback, "errorResponse empty", errorFunc, true);
                        }
                    } catch (NullPointerException e) {
                            // Each catch delivers "<ExceptionName> : " followed by the exception's
                            // toString as a text error.
                            message = "NullPointerException : " + e;
                            ResponseHandler.deliver(callback, message, errorFunc, true);
                    } catch (JsonSyntaxException e) {
                            message = "JsonSyntaxException : " + e;
                            ResponseHandler.deliver(callback, message, errorFunc, true);
                    } catch (IllegalStateException e) {
                            message = "IllegalStateException : " + e;
                            ResponseHandler.deliver(callback, message, errorFunc, true);
                    } catch (IOException e) {
                            message = "IOException : " + e;
                            ResponseHandler.deliver(callback, message, errorFunc, true);
                    }
                    // Set after the try so the "Has not response or errorBody" fallback runs only
                    // when errorBody() returned null.
                    handled = true;
                }

                if (!handled) {
                    message = "Has not response or errorBody";
                    ResponseHandler.deliver(callback, message, errorFunc, true);
                }
            } else {
                // A failed response with a body: the body is skipped and only the generic message
                // is delivered.
                ResponseHandler.deliver(callback, message, errorFunc, true);
            }
            handled = true;
        }

        if (!handled) {
            ResponseHandler.deliver(callback, "has not response", errorFunc, true);
        }
    }

    @Override
    public void onFailure(Call<ResponseBase<DataVisitHistory>> call, Throwable t) {
        // Passes only t.toString(), giving the exception class and message but not the Throwable.
        ResponseHandler.deliverError(callback, t.toString());
    }
}
