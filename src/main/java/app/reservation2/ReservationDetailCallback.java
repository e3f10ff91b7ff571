/*
 * Routes the Retrofit result of the reservation-detail request into one ResponseCallback. A 2xx
 * reply with a body is handed on directly. Non-2xx replies have their error body parsed by Gson,
 * and a contained ErrorResponse is delivered with a missing or negative status replaced by the
 * HTTP code. Every remaining case, including parse exceptions, is reported as a string error
 * through ResponseHandler, and failed calls go to onFailure.
 */
package app.reservation2;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.belvelia.gongbizb2c.repository.model.DataReservation;
import com.belvelia.gongbizb2c.repository.model.ErrorResponse;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;

import java.io.IOException;

import app.callback.NoopErrorFunc;
import app.callback.ResponseCallback;
import app.callback.ResponseHandler;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ReservationDetailCallback implements Callback<ResponseBase<DataReservation>> {

    public final ResponseCallback<DataReservation> callback;

    public ReservationDetailCallback(ResponseCallback<DataReservation> callback_) {
        callback = callback_;
    }

    @Override
    public void onResponse(Call<ResponseBase<DataReservation>> pCall, Response<ResponseBase<DataReservation>> pResp) {
        ResponseCallback<DataReservation> callback_ = callback;
        NoopErrorFunc noopErrorFunc = NoopErrorFunc.INSTANCE;

        // True only for HTTP 200 to 299. A null body there still counts as an error.
        if (pResp.isSuccessful()) {
            ResponseBase<DataReservation> responseBase = pResp.body();
            if (responseBase != null) {
                // The single direct call on the callback, passing true.
                callback_.onResponse(true, responseBase);
            }
            else {
                ResponseHandler.deliver(callback_,
                        "has not response",
                        noopErrorFunc, true);
            }
        }
        else {
            // Retrofit gives a null body() for non-2xx replies, so the error payload is read from
            // errorBody().
            if (pResp.body() == null) {
                ResponseBody reb = pResp.errorBody();
                if (reb != null) {
                    try {
                        if (false) {
                            // lets javac accept the IOException handler below
                            throw new IOException();
                        }
                        // Malformed JSON throws JsonSyntaxException. An empty stream produces
                        // null, which makes the next line throw into the NullPointerException
                        // handler.
                        ResponseBase<DataReservation> responseBase = new Gson().fromJson(reb.charStream(), ResponseBase.class);
                        ErrorResponse errorResponse = responseBase.getErrorResponse();
                        if (errorResponse != null) {
                            Integer status = errorResponse.getStatus();
                            // Null counts as -1, so the HTTP code replaces null and negative
                            // statuses alike. Example: a 401 reply with no status and no message
                            // becomes 401 with "Internal Server Error 401".
                            if ((status == null ? -1 : status.intValue()) < 0) {
                                errorResponse.setStatus(pResp.code());
                                // The fallback message applies only when the status was replaced
                                // and the message is empty.
                                if (TextUtils.isEmpty(errorResponse.getMessage())) {
                                    errorResponse.setMessage("Internal Server Error " + pResp.code());
                                }
                            }
                            // The parsed object is delivered with false. The string-message paths
                            // pass true instead.
                            ResponseHandler.deliver(callback_,
                                    errorResponse,
                                    noopErrorFunc, false);
                        }
                        else {
                            ResponseHandler.deliver(callback_,
                                    "errorResponse empty",
                                    noopErrorFunc, true);
                        }
                    }
                    catch (NullPointerException e) {
                        // Each handler reports the exception type and text, so no parsing
                        // exception propagates out of onResponse.
                        ResponseHandler.deliver(callback_,
                                "NullPointerException : " + e,
                                noopErrorFunc, true);
                    } catch (JsonSyntaxException e) {
                        ResponseHandler.deliver(callback_,
                                "JsonSyntaxException : " + e,
                                noopErrorFunc, true);
                    } catch (IllegalStateException e) {
                        ResponseHandler.deliver(callback_,
                                "IllegalStateException : " + e,
                                noopErrorFunc, true);
                    } catch (IOException e) {
                        ResponseHandler.deliver(callback_,
                                "IOException : " + e,
                                noopErrorFunc, true);
                    }
                }
                else {
                    ResponseHandler.deliver(callback_,
                            "Has not response or errorBody",
                            noopErrorFunc, true);
                }
            }
            else {
                ResponseHandler.deliver(callback_,
                        "response isSuccessful false",
                        noopErrorFunc, true);
            }
        }
    }

    @Override
    public void onFailure(Call<ResponseBase<DataReservation>> pCall, Throwable t) {
        // The throwable is forwarded only as its toString text.
        ResponseHandler.deliverError(callback, t.toString());
    }
}
