/*
 * Loads notification pages from the message service for the paging library, moving forward only,
 * and reports progress through networkState. Both loads read the jwt from PreferenceStore, enqueue
 * an asynchronous getMessages call, and on a reply either hand the page to the paging callback or
 * post a final state. loadInitial and loadAfter share the pageIndex counter, which each non-empty
 * page advances and passes on as the next key, so counter and keys stay in step only while pages
 * load one after another.
 */
package app.message2;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import androidx.paging.PageKeyedDataSource;

import com.belvelia.gongbizb2c.repository.model.DataNotifications;
import com.belvelia.gongbizb2c.repository.model.ErrorResponse;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;
import com.belvelia.gongbizb2c.repository.paging.NetworkState;
import com.belvelia.gongbizb2c.repository.paging.Pagination;

import app.callback.ResponseHandler;
import app.click.PreferenceStore;

import app.network.RetrofitProvider;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationPageDataSource extends PageKeyedDataSource<Integer, DataNotifications.DataNotification> {
	public final MutableLiveData<NetworkState> networkState = new MutableLiveData<>();
	/**
	 * Next page to request; it starts at 0 and is incremented before being handed out as the next
	 * key, so after the first page the keys run 1, then 2.
	 */
	public int pageIndex = 0;

	@Override
	public void loadAfter(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, DataNotifications.DataNotification> callback) {
		Intrinsics.checkNotNullParameter(params, "params");
		this.networkState.postValue(NetworkState.Companion.getLOADING());
		Object service = RetrofitProvider.provideRetrofit().create(MessageApi.class);
		Intrinsics.checkNotNullExpressionValue(service, "provideRetrofit().create\u2026ficationsAPI::class.java)");
		// PreferenceStore must be set up beforehand; otherwise the load throws an
		// uninitialized-property exception before any request is sent.
		SharedPreferences preferences = PreferenceStore.preferences;
		if (preferences == null) {
			Intrinsics.throwUninitializedPropertyAccessException("preferences");
			throw null;
		}
		// A null jwt is sent as an empty string, and the page number comes from the key paging
		// supplied, not from pageIndex.
		String jwt = preferences.getString("jwt", "");
		((MessageApi) service).getMessages(jwt != null ? jwt : "", ((Number) params.key).intValue(), params.requestedLoadSize).enqueue(new retrofit2.Callback<ResponseBase<DataNotifications>>() {
			@Override
			public void onFailure(retrofit2.Call<ResponseBase<DataNotifications>> call, Throwable t) {
				Intrinsics.checkNotNullParameter(call, "call");
				Intrinsics.checkNotNullParameter(t, "t");
				// A network failure posts the throwable's toString as the error message, and the
				// callback is not invoked.
				NotificationPageDataSource.this.networkState.postValue(NetworkState.Companion.error(t.toString()));
			}

			@Override
			public void onResponse(retrofit2.Call<ResponseBase<DataNotifications>> call, retrofit2.Response<ResponseBase<DataNotifications>> response) {
				Intrinsics.checkNotNullParameter(call, "call");
				Intrinsics.checkNotNullParameter(response, "response");
				MutableLiveData<NetworkState> target;
				NetworkState state;
				if (response.isSuccessful()) {
					ResponseBase<DataNotifications> body = response.body();
					// A successful reply with no body, data or content returns without posting a
					// state or calling the callback, so networkState stays at LOADING and paging
					// gets no result.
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

					PageKeyedDataSource.LoadCallback<Integer, DataNotifications.DataNotification> pageCallback = callback;
					NotificationPageDataSource source = NotificationPageDataSource.this;
					if (!content.isEmpty()) {
						source.networkState.postValue(NetworkState.Companion.loaded(Pagination.DEFAULT));
						// The incremented counter becomes the key for the following loadAfter
						// call.
						pageCallback.onResult(content, ++source.pageIndex);
						return;
					}

					target = source.networkState;
					// An empty page marks the end: LAST is posted and onResult is not called for
					// this key.
					state = NetworkState.Companion.loaded(Pagination.LAST);
				} else {
					target = NotificationPageDataSource.this.networkState;
					NetworkState.Companion companion = NetworkState.Companion;
					// For an HTTP error the message comes from the parsed error body; when that
					// body or its error response is missing, the error state carries null.
					ResponseBase<DataNotifications> body = ResponseHandler.readErrorBody(response);
					String message = null;
					if (body != null) {
						ErrorResponse errorResponse = body.getErrorResponse();
						if (errorResponse != null) {
							message = errorResponse.getMessage();
						}
					}

					state = companion.error(message);
				}

				target.postValue(state);
			}
		});
	}

	@Override
	public void loadBefore(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, DataNotifications.DataNotification> callback) {
		Intrinsics.checkNotNullParameter(params, "params");
	}

	@Override
	public void loadInitial(PageKeyedDataSource.LoadInitialParams<Integer> params, PageKeyedDataSource.LoadInitialCallback<Integer, DataNotifications.DataNotification> callback) {
		Intrinsics.checkNotNullParameter(params, "params");
		networkState.postValue(NetworkState.Companion.getLOADING());
		Object service = RetrofitProvider.provideRetrofit().create(MessageApi.class);
		Intrinsics.checkNotNullExpressionValue(service, "provideRetrofit().create\u2026ficationsAPI::class.java)");
		SharedPreferences preferences = PreferenceStore.preferences;
		if (preferences == null) {
			Intrinsics.throwUninitializedPropertyAccessException("preferences");
			throw null;
		}
		String jwt = preferences.getString("jwt", "");
		((MessageApi) service).getMessages(jwt != null ? jwt : "", this.pageIndex, params.requestedLoadSize).enqueue(new retrofit2.Callback<ResponseBase<DataNotifications>>() {
			@Override
			public void onFailure(retrofit2.Call<ResponseBase<DataNotifications>> call, Throwable t) {
				Intrinsics.checkNotNullParameter(call, "call");
				Intrinsics.checkNotNullParameter(t, "t");
				NotificationPageDataSource.this.networkState.postValue(NetworkState.Companion.error(t.toString()));
			}

			@Override
			public void onResponse(retrofit2.Call<ResponseBase<DataNotifications>> call, retrofit2.Response<ResponseBase<DataNotifications>> response) {
				Intrinsics.checkNotNullParameter(call, "call");
				Intrinsics.checkNotNullParameter(response, "response");
				boolean successful = response.isSuccessful();
				String message = null;
				MutableLiveData<NetworkState> target;
				NetworkState state;
				if (successful) {
					ResponseBase<DataNotifications> body = response.body();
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

					PageKeyedDataSource.LoadInitialCallback<Integer, DataNotifications.DataNotification> pageCallback = callback;
					NotificationPageDataSource source = NotificationPageDataSource.this;
					if (!content.isEmpty()) {
						// A non-empty first page passes null as the previous key, since none
						// exists, and 1 as the next key when pageIndex started at 0.
						source.networkState.postValue(NetworkState.Companion.loaded(Pagination.START_NOT_EMPTY));
						pageCallback.onResult(content, null, ++source.pageIndex);
						return;
					}

					target = source.networkState;
					// An empty first page posts START_EMPTY without calling onResult.
					state = NetworkState.Companion.loaded(Pagination.START_EMPTY);
				} else {
					target = NotificationPageDataSource.this.networkState;
					NetworkState.Companion companion = NetworkState.Companion;
					ResponseBase<DataNotifications> body = ResponseHandler.readErrorBody(response);
					if (body != null) {
						ErrorResponse errorResponse = body.getErrorResponse();
						if (errorResponse != null) {
							message = errorResponse.getMessage();
						}
					}

					state = companion.error(message);
				}

				target.postValue(state);
			}
		});
	}
}
