package app.message2;

import android.content.SharedPreferences;

import androidx.lifecycle.s_2;

import c1.z_2;

import com.belvelia.gongbizb2c.repository.model.DataNotifications;
import com.belvelia.gongbizb2c.repository.model.ErrorResponse;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;
import com.belvelia.gongbizb2c.repository.paging.NetworkState;
import com.belvelia.gongbizb2c.repository.paging.Pagination;

import app.click.PreferenceStore;

import app.network.RetrofitProvider;

import java.util.List;

import yd.j_2;

/**
 * pageIndex counts the pages delivered so far. Each non-empty page increments it, and the new
 * value is handed back as the key for the next load.
 */
public final class NotificationPageDataSource extends z_2<Integer, DataNotifications.DataNotification> {
	public final s_2<NetworkState> networkState = new s_2<>();
	public int pageIndex = 0;

	@Override
	public void d(z_2.d_2<Integer> params, z_2.a_2<Integer, DataNotifications.DataNotification> callback) {
		j_2.e(params, "params");
		this.networkState.j(NetworkState.Companion.getLOADING());
		Object service = RetrofitProvider.provideRetrofit().b(MessageApi.class);
		j_2.d(service, "provideRetrofit().create\u2026ficationsAPI::class.java)");
		SharedPreferences preferences = PreferenceStore.preferences;
		// PreferenceStore.preferences must be set before any load, otherwise this throws.
		if (preferences == null) {
			j_2.l("preferences");
			throw null;
		}
		String jwt = preferences.getString("jwt", "");
		((MessageApi) service).fetchNotifications(jwt != null ? jwt : "", ((Number) params.a).intValue(), params.b).t(new oh.d_2<ResponseBase<DataNotifications>>() {
			@Override
			public void onFailure(oh.b_2<ResponseBase<DataNotifications>> call, Throwable t) {
				j_2.e(call, "call");
				j_2.e(t, "t");
				NotificationPageDataSource.this.networkState.j(NetworkState.Companion.error(t.toString()));
			}

			@Override
			public void onResponse(oh.b_2<ResponseBase<DataNotifications>> call, oh.y_2<ResponseBase<DataNotifications>> response) {
				j_2.e(call, "call");
				j_2.e(response, "response");
				s_2<NetworkState> target;
				NetworkState state;
				if (response.a()) {
					ResponseBase<DataNotifications> body = response.b;
					// A successful response with no body, data or content returns without calling
					// the callback or updating networkState, so the state stays LOADING.
					if (body == null) {
						return;
					}

					DataNotifications data = body.getData();
					if (data == null) {
						return;
					}

					List<DataNotifications.DataNotification> content = data.getContent();
					if (content == null) {
						return;
					}

					z_2.a_2<Integer, DataNotifications.DataNotification> pageCallback = callback;
					NotificationPageDataSource source = NotificationPageDataSource.this;
					// An empty page reports LAST and does not call the callback, which ends
					// paging.
					if (!content.isEmpty()) {
						source.networkState.j(NetworkState.Companion.loaded(Pagination.DEFAULT));
						pageCallback.a(content, ++source.pageIndex);
						return;
					}

					target = source.networkState;
					state = NetworkState.Companion.loaded(Pagination.LAST);
				} else {
					target = NotificationPageDataSource.this.networkState;
					NetworkState.Companion companion = NetworkState.Companion;
					ResponseBase<DataNotifications> body = response.b;
					String message = null;
					if (body != null) {
						ErrorResponse errorResponse = body.getErrorResponse();
						if (errorResponse != null) {
							message = errorResponse.getMessage();
						}
					}

					state = companion.error(message);
				}

				target.j(state);
			}
		});
	}

	/**
	 * Only the null check runs, so earlier pages are never loaded.
	 */
	@Override
	public void e(z_2.d_2<Integer> params, z_2.a_2<Integer, DataNotifications.DataNotification> callback) {
		j_2.e(params, "params");
	}

	@Override
	public void f(z_2.c_2<Integer> params, z_2.b_2<Integer, DataNotifications.DataNotification> callback) {
		j_2.e(params, "params");
		networkState.j(NetworkState.Companion.getLOADING());
		Object service = RetrofitProvider.provideRetrofit().b(MessageApi.class);
		j_2.d(service, "provideRetrofit().create\u2026ficationsAPI::class.java)");
		SharedPreferences preferences = PreferenceStore.preferences;
		if (preferences == null) {
			j_2.l("preferences");
			throw null;
		}
		String jwt = preferences.getString("jwt", "");
		((MessageApi) service).fetchNotifications(jwt != null ? jwt : "", this.pageIndex, params.a).t(new oh.d_2<ResponseBase<DataNotifications>>() {
			@Override
			public void onFailure(oh.b_2<ResponseBase<DataNotifications>> call, Throwable t) {
				j_2.e(call, "call");
				j_2.e(t, "t");
				NotificationPageDataSource.this.networkState.j(NetworkState.Companion.error(t.toString()));
			}

			@Override
			public void onResponse(oh.b_2<ResponseBase<DataNotifications>> call, oh.y_2<ResponseBase<DataNotifications>> response) {
				j_2.e(call, "call");
				j_2.e(response, "response");
				boolean successful = response.a();
				String message = null;
				s_2<NetworkState> target;
				NetworkState state;
				if (successful) {
					ResponseBase<DataNotifications> body = response.b;
					if (body == null) {
						return;
					}

					DataNotifications data = body.getData();
					if (data == null) {
						return;
					}

					List<DataNotifications.DataNotification> content = data.getContent();
					if (content == null) {
						return;
					}

					z_2.b_2<Integer, DataNotifications.DataNotification> pageCallback = callback;
					NotificationPageDataSource source = NotificationPageDataSource.this;
					if (!content.isEmpty()) {
						source.networkState.j(NetworkState.Companion.loaded(Pagination.START_NOT_EMPTY));
						pageCallback.b(content, null, ++source.pageIndex);
						return;
					}

					target = source.networkState;
					state = NetworkState.Companion.loaded(Pagination.START_EMPTY);
				} else {
					target = NotificationPageDataSource.this.networkState;
					NetworkState.Companion companion = NetworkState.Companion;
					ResponseBase<DataNotifications> body = response.b;
					// The error message comes from the body's errorResponse, or is null when
					// either is absent.
					if (body != null) {
						ErrorResponse errorResponse = body.getErrorResponse();
						if (errorResponse != null) {
							message = errorResponse.getMessage();
						}
					}

					state = companion.error(message);
				}

				target.j(state);
			}
		});
	}
}
