package app.reservation2;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import app.click.PreferenceStore;
import app.network.RetrofitProvider;

import c1.z_2;

import com.belvelia.gongbizb2c.repository.model.DataReservations;
import com.belvelia.gongbizb2c.repository.model.ErrorResponse;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;
import com.belvelia.gongbizb2c.repository.paging.NetworkState;
import com.belvelia.gongbizb2c.repository.paging.Pagination;

import java.util.List;

import oh.y_2;

import yd.j_2;

/**
 * Same paging flow as ReservationPagingSource, but requests go through CanceledReservationApi.
 * Only a non-empty page advances pageIndex.
 */
public final class CanceledReservationPagingSource
    extends z_2<Integer, DataReservations.DataReservation> {
  public final MutableLiveData<NetworkState> networkState = new MutableLiveData<>();
  /**
   * Starts at 0 and goes up by one per non-empty page. That value is both the next key and the
   * starting argument of f.
   */
  public int pageIndex;

  @Override public void d(z_2.d_2<Integer> params,
      z_2.a_2<Integer, DataReservations.DataReservation> callback) {
    j_2.e(params, "params");

    // LOADING is reported before preferences are read. If preferences are null, the throw happens
    // with LOADING already set.
    this.networkState.j(NetworkState.Companion.getLOADING());
    final CanceledReservationApi canceledReservationAPI = RetrofitProvider.provideRetrofit()
        .b(CanceledReservationApi.class);
    j_2.d(canceledReservationAPI, "provideRetrofit().create\u2026eCanceledAPI::class.java)");

    SharedPreferences preferences = PreferenceStore.preferences;
    if (preferences == null) {
      j_2.l("preferences");
      throw null;
    }
    // A null token falls back to an empty string.
    String jwt = preferences.getString("jwt", "");
    // Both params values are forwarded as they are; pageIndex is neither read nor used here.
    canceledReservationAPI.fetchReservations(jwt != null ? jwt : "", params.a, params.b)
            .t(new oh.d_2<ResponseBase<DataReservations>>() {
          @Override public void onResponse(oh.b_2<ResponseBase<DataReservations>> call,
                                           y_2<ResponseBase<DataReservations>> response) {
            j_2.e(call, "call");
            j_2.e(response, "response");

            if (response.a()) {
              ResponseBase<DataReservations> body = response.b;
              // If the body, data or content is null, nothing is reported beyond LOADING, and the
              // callback is never invoked.
              if (body == null) return;
              DataReservations subBody = body.getData();
              if (subBody == null) return;
              List<DataReservations.DataReservation> data = subBody.getContent();
              if (data == null) return;

              // A non-empty list reports DEFAULT and hands over ++pageIndex. An empty list reports
              // LAST with no callback.
              if (!data.isEmpty()) {
                networkState.j(NetworkState.Companion.loaded(Pagination.DEFAULT));
                callback.a(data, ++pageIndex);
              } else {
                networkState.j(NetworkState.Companion.loaded(Pagination.LAST));
              }
            } else {
              ResponseBase<DataReservations> body = response.b;
              // Left null when either the body or its error response is missing.
              String message = null;
              if (body != null) {
                ErrorResponse errorResponse = body.getErrorResponse();
                if (errorResponse != null) {
                  message = errorResponse.getMessage();
                }
              }
              j_2.c(message);
              networkState.j(NetworkState.Companion.error(message));
            }
          }

          @Override public void onFailure(oh.b_2<ResponseBase<DataReservations>> call, Throwable t) {
            j_2.e(call, "call");
            j_2.e(t, "t");

            // The error text is t.toString(), including the exception class name.
            networkState.j(NetworkState.Companion.error(t.toString()));
          }
        });
  }

  @Override public void f(z_2.c_2<Integer> params,
                          z_2.b_2<Integer, DataReservations.DataReservation> callback) {
    j_2.e(params, "params");

    this.networkState.j(NetworkState.Companion.getLOADING());
    final CanceledReservationApi employeesAPI = RetrofitProvider.provideRetrofit().b(
            CanceledReservationApi.class);
    j_2.d(employeesAPI, "provideRetrofit().create\u2026eCanceledAPI::class.java)");

    SharedPreferences preferences = PreferenceStore.preferences;
    if (preferences == null) {
      j_2.l("preferences");
      throw null;
    }
    String jwt = preferences.getString("jwt", "");
    // The initial request uses the running pageIndex rather than a key from params, so a reused
    // instance does not restart at 0.
    employeesAPI.fetchReservations(jwt != null ? jwt : "", pageIndex, params.a)
            .t(new oh.d_2<ResponseBase<DataReservations>>() {
          @Override public void onResponse(oh.b_2<ResponseBase<DataReservations>> call,
                                           y_2<ResponseBase<DataReservations>> response) {
            j_2.e(call, "call");
            j_2.e(response, "response");

            if (response.a()) {
              ResponseBase<DataReservations> body = response.b;
              if (body == null) return;
              DataReservations subBody = body.getData();
              if (subBody == null) return;
              List<DataReservations.DataReservation> data = subBody.getContent();
              if (data == null) return;

              // START_EMPTY is reported without a callback when the first page is empty.
              if (!data.isEmpty()) {
                networkState.j(NetworkState.Companion.loaded(Pagination.START_NOT_EMPTY));
                // The incremented count is passed as the third argument and null as the second.
                callback.b(data, null, ++pageIndex);
              } else {
                networkState.j(NetworkState.Companion.loaded(Pagination.START_EMPTY));
              }
            } else {
              ResponseBase<DataReservations> body = response.b;
              String message = null;
              if (body != null) {
                ErrorResponse errorResponse = body.getErrorResponse();
                if (errorResponse != null) {
                  message = errorResponse.getMessage();
                }
              }
              j_2.c(message);
              networkState.j(NetworkState.Companion.error(message));
            }
          }

          @Override public void onFailure(oh.b_2<ResponseBase<DataReservations>> call, Throwable t) {
            j_2.e(call, "call");
            j_2.e(t, "t");

            networkState.j(NetworkState.Companion.error(t.toString()));
          }
        });
  }

  @Override public void e(z_2.d_2<Integer> params,
                          z_2.a_2<Integer, DataReservations.DataReservation> callback) {
    /* Loading pages before a key is not supported. */

    j_2.e(params, "params");
  }
}
