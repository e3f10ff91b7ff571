/*
 * Pages one shop's feed images from the shop API into a forward-only PageKeyedDataSource.
 * loadInitial resets the shared pageIndex to 0 and runs its request on the calling thread, while
 * loadAfter enqueues a request for the current pageIndex. Each non-empty page raises pageIndex by
 * one and hands the new value back as the next key. loadInitial and loadAfter each post LOADING to
 * networkState first, then a loaded or error state; HTTP errors and transport failures also pass
 * their message to onError. Each load reads the token stored under "jwt" in PreferenceStore and
 * builds a fresh ShopAPI through RetrofitProvider.
 */
package app.api;

import android.content.SharedPreferences;

import app.click.PreferenceStore;
import com.belvelia.gongbizb2c.repository.model.DataFeedImage;
import com.belvelia.gongbizb2c.repository.model.DataFeedImages;
import com.belvelia.gongbizb2c.repository.model.ErrorResponse;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;
import com.belvelia.gongbizb2c.repository.paging.NetworkState;
import com.belvelia.gongbizb2c.repository.paging.Pagination;
import app.callback.ResponseHandler;
import app.network.RetrofitProvider;

import java.util.List;

// sourceType = 0
public final class FeedImageDataSource extends androidx.paging.PageKeyedDataSource<Integer, DataFeedImage> {
    /**
     * Receives the error text once per failed load: on an HTTP error, the server's ErrorResponse
     * message or an empty string; on a transport failure, throwable.toString().
     */
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> onError;
    /**
     * Load status for observers: LOADING when a load starts, then either loaded with a Pagination
     * value or error with the same text sent to onError. The Pagination value is START_EMPTY or
     * START_NOT_EMPTY after the first page, and LAST or DEFAULT after later pages.
     */
    public final androidx.lifecycle.MutableLiveData<NetworkState> networkState;
    public final long shopId;
    /**
     * Index of the page to request next, shared by both loads and written from their response
     * callbacks. It changes only on a non-empty page, so an empty page leaves it where it was.
     */
    public int pageIndex = 0;

    /**
     * Rejects a null errorFunc; the cast narrows its parameter type to String so onError can take
     * the messages built in the callbacks.
     */
    public FeedImageDataSource(long shopId, kotlin.jvm.functions.Function1<? super String, kotlin.Unit> errorFunc) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorFunc, "errorFunc");
        this.shopId = shopId;
        this.onError = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) errorFunc;
        this.networkState = new androidx.lifecycle.MutableLiveData<>();
    }

    @Override
    public void loadInitial(
            androidx.paging.PageKeyedDataSource.LoadInitialParams<Integer> params,
            final androidx.paging.PageKeyedDataSource.LoadInitialCallback<Integer, DataFeedImage> callback
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "params");
        // postValue rather than setValue, because LiveData allows setValue only on the main thread
        // and this load runs on the paging fetch thread.
        this.networkState.postValue(NetworkState.Companion.getLOADING());

        ShopAPI shopApi = (ShopAPI) RetrofitProvider.provideRetrofit().create(ShopAPI.class);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shopApi, "provideRetrofit().create(ShopAPI::class.java)");

        // A null PreferenceStore.preferences ends the load with Kotlin's uninitialized-property
        // exception before any request is sent; the LOADING state just posted stays in place.
        SharedPreferences preferences = PreferenceStore.preferences;
        if (preferences == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        // A missing or null token becomes an empty string and is still sent.
        String token = preferences.getString("jwt", "");
        if (token == null) {
            token = "";
        }

        // Reset so the first request is page 0, whatever earlier loads on this object left behind.
        this.pageIndex = 0;
        // params.requestedLoadSize here is the initial load size hint, which Paging may set larger
        // than the page size that later loadAfter calls receive.
        retrofit2.Call<ResponseBase<DataFeedImages>> call = shopApi.getFeedImages(token, this.shopId, true, this.pageIndex, params.requestedLoadSize);
        retrofit2.Callback<ResponseBase<DataFeedImages>> result = new retrofit2.Callback<ResponseBase<DataFeedImages>>() {
                    @Override
                    public void onResponse(retrofit2.Call<ResponseBase<DataFeedImages>> call1, retrofit2.Response<ResponseBase<DataFeedImages>> response1) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call1, "call");
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response1, "response");
                        if (response1.isSuccessful()) {
                            ResponseBase<DataFeedImages> body = response1.body();
                            if (body != null) {
                                DataFeedImages data = body.getData();
                                if (data != null) {
                                    List<DataFeedImage> it = data.getFeedImages();
                                    if (it != null) {
                                        // An empty first page posts START_EMPTY and does not call
                                        // callback.onResult, so pageIndex stays 0.
                                        if (it.isEmpty()) {
                                            networkState.postValue(NetworkState.Companion.loaded(Pagination.START_EMPTY));
                                        } else {
                                            networkState.postValue(NetworkState.Companion.loaded(Pagination.START_NOT_EMPTY));
                                            // ++pageIndex turns 0 into 1, so the next key is 1 and
                                            // loadAfter asks for page 1. Passing null as the
                                            // previous key means Paging loads no page before this
                                            // one.
                                            callback.onResult(it, null, ++pageIndex);
                                        }
                                    }
                                }
                            }
                        } else {
                            androidx.lifecycle.MutableLiveData<NetworkState> state = networkState;
                            NetworkState.Companion companion = NetworkState.Companion;
                            // readErrorBody turns the error body into a ResponseBase or returns
                            // null. A null body, a missing ErrorResponse or a null message all
                            // give an empty string.
                            ResponseBase<DataFeedImages> body = ResponseHandler.readErrorBody(response1);
                            String msg = "";
                            String errMsg;
                            ErrorResponse errorResponse;
                            if (body != null && (errorResponse = body.getErrorResponse()) != null) {
                                errMsg = errorResponse.getMessage();
                            } else {
                                errMsg = null;
                            }
                            if (errMsg == null) errMsg = "";

                            state.postValue(companion.error(errMsg));

                            // The message is worked out again the same way, so onError gets the
                            // same text that went into the error state.
                            kotlin.jvm.functions.Function1<String, kotlin.Unit> errFunc = onError;
                            if (body != null) {
                                ErrorResponse errorResponse1 = body.getErrorResponse();
                                if (errorResponse1 != null) {
                                    String errMsg1 = errorResponse1.getMessage();
                                    if (errMsg1 != null) {
                                        msg = errMsg1;
                                    }
                                }
                            }
                            errFunc.invoke(msg);
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<ResponseBase<DataFeedImages>> call1, Throwable throwable) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call1, "call");
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "t");
                        // throwable.toString() carries the exception class and message to both
                        // networkState and onError.
                        networkState.postValue(NetworkState.Companion.error(throwable.toString()));
                        onError.invoke(throwable.toString());
                    }
                };
        // Answered here (loadInitial runs on the paging fetch thread), so the PagedList that
        // GalleryObserver receives already holds the first page.
        try {
            // execute() blocks this thread. An IOException is routed to onFailure like an enqueued
            // failure would be, while an unchecked exception from the call or the callback leaves
            // this method.
            result.onResponse(call, call.execute());
        } catch (java.io.IOException e) {
            result.onFailure(call, e);
        }

    }

    @Override
    public void loadAfter(androidx.paging.PageKeyedDataSource.LoadParams<Integer> params, final androidx.paging.PageKeyedDataSource.LoadCallback<Integer, DataFeedImage> callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "params");
        this.networkState.postValue(NetworkState.Companion.getLOADING());

        ShopAPI shopApi = (ShopAPI) RetrofitProvider.provideRetrofit().create(ShopAPI.class);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shopApi, "provideRetrofit().create(ShopAPI::class.java)");

        SharedPreferences preferences = PreferenceStore.preferences;
        if (preferences == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        String token = preferences.getString("jwt", "");
        if (token == null) {
            token = "";
        }
        // Unlike loadInitial, this request is asynchronous, and it sends the field pageIndex
        // rather than params.key.
        shopApi.getFeedImages(token, shopId, true, pageIndex, params.requestedLoadSize).enqueue(new retrofit2.Callback<ResponseBase<DataFeedImages>>() {
            public void onResponse(retrofit2.Call<ResponseBase<DataFeedImages>> call1, retrofit2.Response<ResponseBase<DataFeedImages>> response) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call1, "call");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");

                if (response.isSuccessful()) {
                    ResponseBase<DataFeedImages> body = response.body();
                    if (body != null) {
                        DataFeedImages list4data = body.getData();
                        if (list4data != null) {
                            List<DataFeedImage> it = list4data.getFeedImages();
                            if (it != null) {
                                if (it.isEmpty()) {
                                    // An empty page posts LAST, skips callback.onResult and leaves
                                    // pageIndex unchanged; for example, pageIndex stays 3 if page
                                    // 3 came back empty.
                                    networkState.postValue(NetworkState.Companion.loaded(Pagination.LAST));
                                } else {
                                    networkState.postValue(NetworkState.Companion.loaded(Pagination.DEFAULT));
                                    // For example, a non-empty page 1 sets pageIndex to 2 and
                                    // hands 2 back as the next key.
                                    callback.onResult(it, ++pageIndex);
                                }
                            }
                        }
                    }
                } else {
                    androidx.lifecycle.MutableLiveData<NetworkState> state = networkState;
                    NetworkState.Companion companion = NetworkState.Companion;

                    // Same error handling as in loadInitial: the ErrorResponse message, or an
                    // empty string, goes both to the error state and to onError.
                    ResponseBase<DataFeedImages> body = ResponseHandler.readErrorBody(response);
                    String errMsg;
                    ErrorResponse errorResponse;
                    if (body != null && (errorResponse = body.getErrorResponse()) != null) {
                        errMsg = errorResponse.getMessage();
                    } else {
                        errMsg = null;
                    }
                    if (errMsg == null) errMsg = "";

                    state.postValue(companion.error(errMsg));

                    kotlin.jvm.functions.Function1<String, kotlin.Unit> function1 = onError;
                    String msg = "";
                    if (body != null) {
                        ErrorResponse errorResponse2 = body.getErrorResponse();
                        if (errorResponse2 != null) {
                            String errMsg2 = errorResponse2.getMessage();
                            if (errMsg2 != null) {
                                msg = errMsg2;
                            }
                        }
                    }
                    function1.invoke(msg);
                }
            }

            public void onFailure(retrofit2.Call<ResponseBase<DataFeedImages>> call1, Throwable throwable) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call1, "call");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "t");

                networkState.postValue(NetworkState.Companion.error(throwable.toString()));
                onError.invoke(throwable.toString());
            }
        });
    }

    @Override
    public void loadBefore(androidx.paging.PageKeyedDataSource.LoadParams<Integer> params, androidx.paging.PageKeyedDataSource.LoadCallback<Integer, DataFeedImage> callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "params");
    }
}
