/*
 * Forwards the outcome of a DataVisitHistoryMembershipHeader request to a ResponseCallback.
 * onResponse passes a successful reply's body to callback.onResponse(true, body). Otherwise it
 * tries to build an ErrorResponse from the error body, filling in the HTTP code when the server's
 * status is missing or negative. When that is impossible, it sends a text naming the step that
 * failed. onFailure forwards the throwable's string form through ResponseHandler.deliverError.
 */
package app.api;

import android.text.TextUtils;

import app.callback.NoopErrorFunc;
import app.callback.ResponseCallback;
import app.callback.ResponseHandler;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.belvelia.gongbizb2c.repository.model.DataVisitHistoryMembershipHeader;
import com.belvelia.gongbizb2c.repository.model.ErrorResponse;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;
import java.io.Reader;

public final class VisitHistoryMembershipHeaderCallback
  implements Callback<ResponseBase<DataVisitHistoryMembershipHeader>> {
  public final ResponseCallback<DataVisitHistoryMembershipHeader> callback;

  @Override
  public void onFailure(
    Call<ResponseBase<DataVisitHistoryMembershipHeader>> call,
    Throwable t) {
    Intrinsics.checkNotNullParameter(call, "call");
    Intrinsics.checkNotNullParameter(t, "t");
    ResponseHandler.deliverError(callback, t.toString());
  }

  @Override
  public void onResponse(
    Call<ResponseBase<DataVisitHistoryMembershipHeader>> call,
    Response<ResponseBase<DataVisitHistoryMembershipHeader>>
      response) {
    Intrinsics.checkNotNullParameter(call, "call");
    Intrinsics.checkNotNullParameter(response, "response");
    // Records whether an outcome has been sent; each fallback below fires only while it is still
    // null.
    Unit result = null;
    ResponseCallback callback = this.callback;
    NoopErrorFunc doOnCallTokenError = NoopErrorFunc.INSTANCE;
    if (response.isSuccessful()) {
      // A 2xx reply with no body falls through to the 'has not response' message at the end.
      if ((ResponseBase) response.body() != null) {
        callback.onResponse(true, (ResponseBase) response.body());
        result = Unit.INSTANCE;
      }
    } else {
      String throwable;
      // Error bodies are read only when Retrofit produced no body; a failed reply with a body
      // yields 'response isSuccessful false'.
      if ((ResponseBase) response.body() == null) {
        ResponseBody errorBody = response.errorBody();
        if (errorBody != null) {
          try {
            // keeps the IOException handler legal in Java
            if (false) {
              throw (IOException) null;
            }
            Reader reader = errorBody.charStream();
            Intrinsics.checkNotNullExpressionValue(reader, "reb.charStream()");
            // The untyped ResponseBase serves only to reach getErrorResponse; a null result from
            // Gson trips the check below and lands in a catch clause.
            Object parsed = new Gson().fromJson(reader, ResponseBase.class);
            Intrinsics.checkNotNullExpressionValue(parsed, "Gson().fromJson(this, T::class.java)");
            ResponseBase errorResponse1 = (ResponseBase) parsed;
            ErrorResponse errorResponse = errorResponse1.getErrorResponse();
            if (errorResponse != null) {
              Integer status = errorResponse.getStatus();
              // A null status is treated as -1. With a negative status such as -1 on a 503 reply
              // and no message, the object ends up with status 503 and message 'Internal Server
              // Error 503'. An existing message is left unchanged.
              if ((status == null ? -1 : status) < 0) {
                errorResponse.setStatus(response.raw().code());
                if (TextUtils.isEmpty((CharSequence) errorResponse.getMessage())) {
                  errorResponse.setMessage(
                      Intrinsics.stringPlus(
                          "Internal Server Error ",
                          response.raw().code()
                      )
                  );
                }
              }

              // Unlike the text fallbacks, which pass true, the decoded ErrorResponse is sent with
              // false.
              ResponseHandler.deliver(callback, errorResponse, doOnCallTokenError, false);
              result = Unit.INSTANCE;
            }

            if (result == null) {
              // The error body parsed but carried no ErrorResponse.
              ResponseHandler.deliver(callback, "errorResponse empty", doOnCallTokenError, true);
            }
          } catch (IOException e) {
            // The message format is the exception type, ' : ', then the exception's string form.
            throwable = "IOException : ";
            throwable = Intrinsics.stringPlus(throwable, e);
            ResponseHandler.deliver(callback, throwable, doOnCallTokenError, true);
          } catch (IllegalStateException e) {
            throwable = "IllegalStateException : ";
            throwable = Intrinsics.stringPlus(throwable, e);
            ResponseHandler.deliver(callback, throwable, doOnCallTokenError, true);
          } catch (JsonSyntaxException e) {
            throwable = "JsonSyntaxException : ";
            throwable = Intrinsics.stringPlus(throwable, e);
            ResponseHandler.deliver(callback, throwable, doOnCallTokenError, true);
          } catch (NullPointerException e) {
            throwable = "NullPointerException : ";
            throwable = Intrinsics.stringPlus(throwable, e);
            ResponseHandler.deliver(callback, throwable, doOnCallTokenError, true);
          }

          // Whatever the try block did, an error body counts as handled, so the next fallback only
          // covers a null errorBody.
          result = Unit.INSTANCE;
        }

        if (result == null) {
          ResponseHandler.deliver(callback, "Has not response or errorBody", doOnCallTokenError, true);
        }
      } else {
        ResponseHandler.deliver(callback, "response isSuccessful false", doOnCallTokenError, true);
      }

      // Stops the final 'has not response' fallback from also firing for unsuccessful replies.
      result = Unit.INSTANCE;
    }

    if (result == null) {
      ResponseHandler.deliver(callback, "has not response", doOnCallTokenError, true);
    }
  }

  public VisitHistoryMembershipHeaderCallback(ResponseCallback<DataVisitHistoryMembershipHeader> callback) {
    this.callback = callback;
  }
}
