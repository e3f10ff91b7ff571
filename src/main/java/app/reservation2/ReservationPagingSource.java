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
 * Paging source for reservations. pageIndex counts the non-empty pages received and supplies the
 * key handed back with each page.
 */
public final class ReservationPagingSource extends z_2<Integer, DataReservations.DataReservation> {
  public final MutableLiveData<NetworkState> networkState = new MutableLiveData<>();
  /**
   * Starts at 0 and is bumped only when a page has rows. After the first non-empty page the
   * callback receives key 1 and pageIndex is 1.
   */
  public int pageIndex;

  @Override public void d(z_2.d_2<Integer> params,
      z_2.a_2<Integer, DataReservations.DataReservation> callback) {
    j_2.e(params, "params");

    // LOADING is reported before the preferences check, so a missing preferences store throws
    // after LOADING has been set.
    this.networkState.j(NetworkState.Companion.getLOADING());
    final SolviNiaComponent fetchAPI = RetrofitProvider.provideRetrofit().b(
        SolviNiaComponent.class);
    j_2.d(fetchAPI, "provideRetrofit().create\u2026ervationsAPI::class.java)");

    SharedPreferences preferences = PreferenceStore.preferences;
    if (preferences == null) {
      j_2.l("preferences");
      throw null;
    }
    // A missing token is sent as an empty string rather than null.
    String jwt = preferences.getString("jwt", "");
    // params.a and params.b are passed through unchanged; pageIndex is not used for this request.
    fetchAPI.fetchReservations(jwt != null ? jwt : "", params.a, params.b)
        .t(new oh.d_2<ResponseBase<DataReservations>>() {
          @Override public void onResponse(oh.b_2<ResponseBase<DataReservations>> call,
              y_2<ResponseBase<DataReservations>> response) {
            j_2.e(call, "call");
            j_2.e(response, "response");

            if (response.a()) {
              ResponseBase<DataReservations> body = response.b;
              // A successful response with no body, data or content returns without calling the
              // callback, and networkState stays at LOADING.
              if (body == null) return;
              DataReservations subBody = body.getData();
              if (subBody == null) return;
              List<DataReservations.DataReservation> data = subBody.getContent();
              if (data == null) return;

              // An empty page ends paging: LAST is reported and the callback is never called.
              if (!data.isEmpty()) {
                networkState.j(NetworkState.Companion.loaded(Pagination.DEFAULT));
                // Pre-increment, so the key passed is the updated count.
                callback.a(data, ++pageIndex);
              } else {
                networkState.j(NetworkState.Companion.loaded(Pagination.LAST));
              }
            } else {
              ResponseBase<DataReservations> body = response.b;
              // Stays null when the body or its error response is absent.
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

            // The text comes from t.toString(), so it includes the exception class name.
            networkState.j(NetworkState.Companion.error(t.toString()));
          }
        });
  }

  @Override public void f(z_2.c_2<Integer> params,
      z_2.b_2<Integer, DataReservations.DataReservation> callback) {
    j_2.e(params, "params");

    this.networkState.j(NetworkState.Companion.getLOADING());
    final SolviNiaComponent employeesAPI = RetrofitProvider.provideRetrofit().b(
        SolviNiaComponent.class);
    j_2.d(employeesAPI, "provideRetrofit().create\u2026ervationsAPI::class.java)");

    SharedPreferences preferences = PreferenceStore.preferences;
    if (preferences == null) {
      j_2.l("preferences");
      throw null;
    }
    String jwt = preferences.getString("jwt", "");
    // Unlike d, the first argument is the current pageIndex, not a key from params. A fresh
    // instance asks for 0; a reused one continues from its count.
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

              // An empty first page reports START_EMPTY and calls no callback.
              if (!data.isEmpty()) {
                networkState.j(NetworkState.Companion.loaded(Pagination.START_NOT_EMPTY));
                // The first page passes null as its second argument and the incremented pageIndex
                // as its third.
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
