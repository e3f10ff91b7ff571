/*
 * Pages the user's reservations from ReservationsAPI for the AndroidX paging library, with integer
 * page numbers as keys. loadInitial resets the pageIndex counter and fetches page 0. Each
 * loadAfter fetches the key it is given and returns the incremented counter as the following key.
 * Every load reports LOADING, then a loaded or error state, through the inherited networkState
 * LiveData. loadBefore loads nothing, so paging only moves forward.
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

public final class ReservationPagingSource extends ReservationPageSource {
  /**
   * Counts the non-empty pages loaded since loadInitial last set it to 0. The value after each
   * increment is the next key handed back, so after three non-empty pages it is 3.
   */
  public int pageIndex;

  @Override public void loadAfter(PageKeyedDataSource.LoadParams<Integer> params,
      PageKeyedDataSource.LoadCallback<Integer, DataReservations.DataReservation> callback) {
    Intrinsics.checkNotNullParameter(params, "params");

    // Posting keeps this safe from any thread, which also lets Retrofit's callbacks below update
    // the same LiveData.
    this.networkState.postValue(NetworkState.Companion.getLOADING());
    final ReservationsAPI fetchAPI = RetrofitProvider.provideRetrofit().create(
        ReservationsAPI.class);
    Intrinsics.checkNotNullExpressionValue(fetchAPI, "provideRetrofit().create\u2026ervationsAPI::class.java)");

    // An uninitialized PreferenceStore.preferences makes Kotlin throw
    // UninitializedPropertyAccessException here, so nothing is fetched.
    SharedPreferences preferences = PreferenceStore.preferences;
    if (preferences == null) {
      Intrinsics.throwUninitializedPropertyAccessException("preferences");
      throw null;
    }
    String jwt = preferences.getString("jwt", "");
    // params.key and params.requestedLoadSize are passed through unchanged; pageIndex is not used for this request.
    fetchAPI.fetchReservations(jwt != null ? jwt : "", params.key, params.requestedLoadSize)
        .enqueue(new Callback<ResponseBase<DataReservations>>() {
          @Override public void onResponse(Call<ResponseBase<DataReservations>> call,
              Response<ResponseBase<DataReservations>> response) {
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(response, "response");

            if (response.isSuccessful()) {
              ResponseBase<DataReservations> body = response.body();
              // If the body, its data or its content list is null, the method returns silently.
              // The callback never fires and the LOADING state remains posted.
              if (body == null) return;
              DataReservations subBody = body.getData();
              if (subBody == null) return;
              List<DataReservations.DataReservation> data = subBody.getContent();
              if (data == null) return;

              if (!data.isEmpty()) {
                networkState.postValue(NetworkState.Companion.loaded(Pagination.DEFAULT));
                // The next key comes from the counter, not from params.key + 1. The two agree only
                // while each loadAfter follows the previous one in order.
                callback.onResult(data, ++pageIndex);
              } else {
                // An empty page marks the end with LAST. No callback is made, so the paging
                // library receives no further key.
                networkState.postValue(NetworkState.Companion.loaded(Pagination.LAST));
              }
            } else {
              // The message is the server's errorResponse message if the error body parses into
              // one, and otherwise Retrofit's HTTP reason phrase.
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

            // Network failures report the throwable's toString() as the error message.
            networkState.postValue(NetworkState.Companion.error(t.toString()));
          }
        });
  }

  @Override public void loadInitial(PageKeyedDataSource.LoadInitialParams<Integer> params,
      PageKeyedDataSource.LoadInitialCallback<Integer, DataReservations.DataReservation> callback) {
    Intrinsics.checkNotNullParameter(params, "params");

    // The LOADING state is posted before the request so observers see progress from the start.
    this.networkState.postValue(NetworkState.Companion.getLOADING());
    final ReservationsAPI employeesAPI = RetrofitProvider.provideRetrofit().create(
        ReservationsAPI.class);
    Intrinsics.checkNotNullExpressionValue(employeesAPI, "provideRetrofit().create\u2026ervationsAPI::class.java)");

    // The same initialization rule for preferences applies here as in loadAfter.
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
              // A successful reply lacking a body, data or content returns early, leaving
              // networkState at LOADING.
              if (body == null) return;
              DataReservations subBody = body.getData();
              if (subBody == null) return;
              List<DataReservations.DataReservation> data = subBody.getContent();
              if (data == null) return;

              if (!data.isEmpty()) {
                networkState.postValue(NetworkState.Companion.loaded(Pagination.START_NOT_EMPTY));
                // The previous key is null because page 0 has nothing before it. The next key is
                // 1, since pageIndex was set to 0 for this request.
                callback.onResult(data, null, ++pageIndex);
              } else {
                // START_EMPTY means the very first page had no items, and the callback is not
                // called.
                networkState.postValue(NetworkState.Companion.loaded(Pagination.START_EMPTY));
              }
            } else {
              // Errors are reported as in loadAfter: the server's message wins over the HTTP
              // reason phrase.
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

            // Any failed call posts an error state carrying the throwable's string form.
            networkState.postValue(NetworkState.Companion.error(t.toString()));
          }
        });
  }

  /**
   * Only params is checked for null, and the callback is never invoked, so no earlier page ever
   * loads.
   */
  @Override public void loadBefore(PageKeyedDataSource.LoadParams<Integer> params,
      PageKeyedDataSource.LoadCallback<Integer, DataReservations.DataReservation> callback) {
    /* Loading pages before a key is not supported. */

    Intrinsics.checkNotNullParameter(params, "params");
  }
}
