/*
 * Pages canceled reservations for the AndroidX paging library from CanceledReservationApi, using
 * integer page numbers as keys. loadInitial requests page 0, and each later loadAfter requests the
 * key the previous load handed back, which comes from the shared pageIndex counter. Every load
 * first posts LOADING to the inherited networkState. It then posts either a loaded state tagged
 * with a Pagination value or an error with a message. loadBefore loads nothing, so the list only
 * grows forward.
 */
package app.reservation2;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import app.click.PreferenceStore;
import app.callback.ResponseHandler;
import app.network.RetrofitProvider;

import androidx.paging.PageKeyedDataSource;

import com.belvelia.gongbizb2c.repository.model.DataReservations;
import com.belvelia.gongbizb2c.repository.model.ErrorResponse;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;
import com.belvelia.gongbizb2c.repository.paging.NetworkState;
import com.belvelia.gongbizb2c.repository.paging.Pagination;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;

public final class CanceledReservationPagingSource
    extends ReservationPageSource {
  /**
   * Starts at 0 and goes up by one per non-empty page. That value is both the next key and the
   * starting argument of loadInitial.
   */
  public int pageIndex;

  @Override public void loadAfter(PageKeyedDataSource.LoadParams<Integer> params,
      PageKeyedDataSource.LoadCallback<Integer, DataReservations.DataReservation> callback) {
    Intrinsics.checkNotNullParameter(params, "params");

    // postValue, unlike setValue, may be called from any thread, so this update and the later ones
    // from Retrofit's callbacks need no thread switch.
    this.networkState.postValue(NetworkState.Companion.getLOADING());
    final CanceledReservationApi canceledReservationAPI = RetrofitProvider.provideRetrofit()
        .create(CanceledReservationApi.class);
    Intrinsics.checkNotNullExpressionValue(canceledReservationAPI, "provideRetrofit().create\u2026eCanceledAPI::class.java)");

    // If the preference store is uninitialized, Kotlin's UninitializedPropertyAccessException is
    // thrown here before any request is made.
    SharedPreferences preferences = PreferenceStore.preferences;
    if (preferences == null) {
      Intrinsics.throwUninitializedPropertyAccessException("preferences");
      throw null;
    }
    String jwt = preferences.getString("jwt", "");
    // params.key is the number handed back by the previous load: 1 after loadInitial, then 2 after
    // the first non-empty loadAfter. requestedLoadSize is passed through unchanged.
    canceledReservationAPI.fetchReservations(jwt != null ? jwt : "", params.key, params.requestedLoadSize)
            .enqueue(new Callback<ResponseBase<DataReservations>>() {
          @Override public void onResponse(Call<ResponseBase<DataReservations>> call,
                                           Response<ResponseBase<DataReservations>> response) {
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(response, "response");

            if (response.isSuccessful()) {
              ResponseBase<DataReservations> body = response.body();
              // A successful response with no body, data or content list returns early. The
              // callback is not called and networkState stays at LOADING.
              if (body == null) return;
              DataReservations subBody = body.getData();
              if (subBody == null) return;
              List<DataReservations.DataReservation> data = subBody.getContent();
              if (data == null) return;

              if (!data.isEmpty()) {
                networkState.postValue(NetworkState.Companion.loaded(Pagination.DEFAULT));
                // The incremented counter becomes the next key. With pageIndex at 1, a non-empty
                // page posts DEFAULT and hands back key 2.
                callback.onResult(data, ++pageIndex);
              } else {
                // An empty page posts LAST and skips the callback, so no further key is offered.
                networkState.postValue(NetworkState.Companion.loaded(Pagination.LAST));
              }
            } else {
              // For HTTP errors, the message comes from the error body's errorResponse when
              // present, and otherwise from response.message(), the HTTP status reason.
              ResponseBase<DataReservations> body = ResponseHandler.readErrorBody(response);
              String message = null;
              if (body != null) {
                ErrorResponse errorResponse = body.getErrorResponse();
                if (errorResponse != null) {
                  message = errorResponse.getMessage();
                }
              }
              if (message == null) message = response.message();
              networkState.postValue(NetworkState.Companion.error(message));
            }
          }

          @Override public void onFailure(Call<ResponseBase<DataReservations>> call, Throwable t) {
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(t, "t");

            // Transport failures post the throwable's toString(), which begins with the
            // exception's class name.
            networkState.postValue(NetworkState.Companion.error(t.toString()));
          }
        });
  }

  @Override public void loadInitial(PageKeyedDataSource.LoadInitialParams<Integer> params,
                          PageKeyedDataSource.LoadInitialCallback<Integer, DataReservations.DataReservation> callback) {
    Intrinsics.checkNotNullParameter(params, "params");

    this.networkState.postValue(NetworkState.Companion.getLOADING());
    final CanceledReservationApi employeesAPI = RetrofitProvider.provideRetrofit().create(
            CanceledReservationApi.class);
    Intrinsics.checkNotNullExpressionValue(employeesAPI, "provideRetrofit().create\u2026eCanceledAPI::class.java)");

    SharedPreferences preferences = PreferenceStore.preferences;
    if (preferences == null) {
      Intrinsics.throwUninitializedPropertyAccessException("preferences");
      throw null;
    }
    String jwt = preferences.getString("jwt", "");
    // The initial request always asks for page 0 and resets the running pageIndex, so a reused
    // instance restarts from the first page.
    employeesAPI.fetchReservations(jwt != null ? jwt : "", pageIndex = 0, params.requestedLoadSize)
            .enqueue(new Callback<ResponseBase<DataReservations>>() {
          @Override public void onResponse(Call<ResponseBase<DataReservations>> call,
                                           Response<ResponseBase<DataReservations>> response) {
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(response, "response");

            if (response.isSuccessful()) {
              ResponseBase<DataReservations> body = response.body();
              // As in loadAfter, a missing body, data or content list leaves LOADING posted and
              // the callback uncalled.
              if (body == null) return;
              DataReservations subBody = body.getData();
              if (subBody == null) return;
              List<DataReservations.DataReservation> data = subBody.getContent();
              if (data == null) return;

              if (!data.isEmpty()) {
                networkState.postValue(NetworkState.Companion.loaded(Pagination.START_NOT_EMPTY));
                // A non-empty first page has no previous key (null) and gets next key 1, because
                // pageIndex was just reset to 0.
                callback.onResult(data, null, ++pageIndex);
              } else {
                // An empty first page posts START_EMPTY and never calls the callback.
                networkState.postValue(NetworkState.Companion.loaded(Pagination.START_EMPTY));
              }
            } else {
              // Error messages are chosen the same way as in loadAfter: the server's own message
              // first, then the HTTP reason.
              ResponseBase<DataReservations> body = ResponseHandler.readErrorBody(response);
              String message = null;
              if (body != null) {
                ErrorResponse errorResponse = body.getErrorResponse();
                if (errorResponse != null) {
                  message = errorResponse.getMessage();
                }
              }
              if (message == null) message = response.message();
              networkState.postValue(NetworkState.Companion.error(message));
            }
          }

          @Override public void onFailure(Call<ResponseBase<DataReservations>> call, Throwable t) {
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(t, "t");

            networkState.postValue(NetworkState.Companion.error(t.toString()));
          }
        });
  }

  /**
   * Only the null check on params runs here, and the callback is never called.
   */
  @Override public void loadBefore(PageKeyedDataSource.LoadParams<Integer> params,
                          PageKeyedDataSource.LoadCallback<Integer, DataReservations.DataReservation> callback) {
    /* Loading pages before a key is not supported. */

    Intrinsics.checkNotNullParameter(params, "params");
  }
}
