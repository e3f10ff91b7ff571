package app.api;

import android.content.SharedPreferences;

import app.click.PreferenceStore;
import com.belvelia.gongbizb2c.repository.model.DataFeedImage;
import com.belvelia.gongbizb2c.repository.model.DataFeedImages;
import com.belvelia.gongbizb2c.repository.model.ErrorResponse;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;
import com.belvelia.gongbizb2c.repository.paging.NetworkState;
import com.belvelia.gongbizb2c.repository.paging.Pagination;
import network.RetrofitProvider;

import java.util.List;

// sourceType = 0
public final class FeedImageDataSource extends c1.z_2<Integer, DataFeedImage> {
    public final xd.l_2<String, nd.o_2> onError;
    public final androidx.lifecycle.s_2<NetworkState> networkState;
    public final long shopId;
    /**
     * Starts at 0. Each non-empty page hands back ++pageIndex as the key, e.g. the first load
     * requests 0 and returns 1, and the next load requests 1 and returns 2.
     */
    public int pageIndex = 0;

    public FeedImageDataSource(long shopId, xd.l_2<? super String, nd.o_2> errorFunc) {
        yd.j_2.e(errorFunc, "errorFunc");
        this.shopId = shopId;
        // onError is only ever invoked with a String, so narrowing the wildcard holds.
        this.onError = (xd.l_2<String, nd.o_2>) errorFunc;
        this.networkState = new androidx.lifecycle.s_2<>();
    }

    @Override
    public void f(
            c1.z_2.c_2<Integer> params,
            final c1.z_2.b_2<Integer, DataFeedImage> callback
    ) {
        yd.j_2.e(params, "params");
        // Observers see LOADING before the request is sent.
        this.networkState.j(NetworkState.Companion.getLOADING());

        ShopAPI shopApi = (ShopAPI) RetrofitProvider.provideRetrofit().b(ShopAPI.class);
        yd.j_2.d(shopApi, "provideRetrofit().create(ShopAPI::class.java)");

        // PreferenceStore.preferences must be set before any load; a null value ends this call by
        // throwing before any request is made.
        SharedPreferences preferences = PreferenceStore.preferences;
        if (preferences == null) {
            yd.j_2.l("preferences");
            throw null;
        }
        // A missing jwt entry is sent as an empty token, never as null.
        String token = preferences.getString("jwt", "");
        if (token == null) {
            token = "";
        }

        // The page comes from the pageIndex field, not from params, so the field alone decides
        // which page is fetched.
        shopApi.getFeedImages(token, this.shopId, true, this.pageIndex, params.a)
                .t(new oh.d_2<ResponseBase<DataFeedImages>>() {
                    @Override
                    public void onResponse(oh.b_2<ResponseBase<DataFeedImages>> call1, oh.y_2<ResponseBase<DataFeedImages>> response1) {
                        yd.j_2.e(call1, "call");
                        yd.j_2.e(response1, "response");
                        if (response1.a()) {
                            ResponseBase<DataFeedImages> body = response1.b;
                            if (body != null) {
                                DataFeedImages data = body.getData();
                                if (data != null) {
                                    List<DataFeedImage> it = data.getFeedImages();
                                    if (it != null) {
                                        // An empty first page is reported as START_EMPTY, the
                                        // callback is not invoked, and pageIndex stays unchanged.
                                        if (it.isEmpty()) {
                                            networkState.j(NetworkState.Companion.loaded(Pagination.START_EMPTY));
                                        } else {
                                            networkState.j(NetworkState.Companion.loaded(Pagination.START_NOT_EMPTY));
                                            // The pre-increment hands back the page after the one
                                            // just requested as the next key.
                                            callback.b(it, null, ++pageIndex);
                                        }
                                    }
                                }
                            }
                        } else {
                            // networkState and onError both receive the errorResponse message, or
                            // an empty string when the body, errorResponse or message is absent.
                            androidx.lifecycle.s_2<NetworkState> state = networkState;
                            NetworkState.Companion companion = NetworkState.Companion;
                            ResponseBase<DataFeedImages> body = response1.b;
                            String msg = "";
                            String errMsg;
                            ErrorResponse errorResponse;
                            if (body != null && (errorResponse = body.getErrorResponse()) != null) {
                                errMsg = errorResponse.getMessage();
                            } else {
                                errMsg = null;
                            }
                            if (errMsg == null) errMsg = "";

                            state.j(companion.error(errMsg));

                            xd.l_2<String, nd.o_2> errFunc = onError;
                            ResponseBase<DataFeedImages> body1 = response1.b;
                            if (body1 != null) {
                                ErrorResponse errorResponse1 = body1.getErrorResponse();
                                if (errorResponse1 != null) {
                                    String errMsg1 = errorResponse1.getMessage();
                                    if (errMsg1 != null) {
                                        msg = errMsg1;
                                    }
                                }
                            }
                            errFunc.l(msg);
                        }
                    }

                    @Override
                    public void onFailure(oh.b_2<ResponseBase<DataFeedImages>> call1, Throwable throwable) {
                        yd.j_2.e(call1, "call");
                        yd.j_2.e(throwable, "t");
                        // Transport failures pass the throwable's text to both networkState and
                        // onError.
                        networkState.j(NetworkState.Companion.error(throwable.toString()));
                        onError.l(throwable.toString());
                    }
                });

    }

    /**
     * Loads the next page from pageIndex with the same request and error handling as f, but
     * reports DEFAULT or LAST.
     */
    @Override
    public void d(c1.z_2.d_2<Integer> params, final c1.z_2.a_2<Integer, DataFeedImage> callback) {
        yd.j_2.e(params, "params");
        this.networkState.j(NetworkState.Companion.getLOADING());

        ShopAPI shopApi = (ShopAPI) RetrofitProvider.provideRetrofit().b(ShopAPI.class);
        yd.j_2.d(shopApi, "provideRetrofit().create(ShopAPI::class.java)");

        SharedPreferences preferences = PreferenceStore.preferences;
        if (preferences == null) {
            yd.j_2.l("preferences");
            throw null;
        }
        String token = preferences.getString("jwt", "");
        if (token == null) {
            token = "";
        }
        shopApi.getFeedImages(token, shopId, true, pageIndex, params.b).t(new oh.d_2<ResponseBase<DataFeedImages>>() {
            public void onResponse(oh.b_2<ResponseBase<DataFeedImages>> call1, oh.y_2<ResponseBase<DataFeedImages>> response) {
                yd.j_2.e(call1, "call");
                yd.j_2.e(response, "response");

                if (response.a()) {
                    ResponseBase<DataFeedImages> body = response.b;
                    if (body != null) {
                        DataFeedImages list4data = body.getData();
                        if (list4data != null) {
                            List<DataFeedImage> it = list4data.getFeedImages();
                            if (it != null) {
                                // An empty page marks LAST and leaves pageIndex unchanged, so a
                                // repeated call requests the same page again.
                                if (it.isEmpty()) {
                                    networkState.j(NetworkState.Companion.loaded(Pagination.LAST));
                                } else {
                                    networkState.j(NetworkState.Companion.loaded(Pagination.DEFAULT));
                                    callback.a(it, ++pageIndex);
                                }
                            }
                        }
                    }
                } else {
                    androidx.lifecycle.s_2<NetworkState> state = networkState;
                    NetworkState.Companion companion = NetworkState.Companion;

                    ResponseBase<DataFeedImages> body = response.b;
                    String errMsg;
                    ErrorResponse errorResponse;
                    if (body != null && (errorResponse = body.getErrorResponse()) != null) {
                        errMsg = errorResponse.getMessage();
                    } else {
                        errMsg = null;
                    }
                    if (errMsg == null) errMsg = "";

                    state.j(companion.error(errMsg));

                    xd.l_2<String, nd.o_2> function1 = onError;
                    ResponseBase<DataFeedImages> body2 = response.b;
                    String msg = "";
                    if (body2 != null) {
                        ErrorResponse errorResponse2 = body2.getErrorResponse();
                        if (errorResponse2 != null) {
                            String errMsg2 = errorResponse2.getMessage();
                            if (errMsg2 != null) {
                                msg = errMsg2;
                            }
                        }
                    }
                    function1.l(msg);
                }
            }

            public void onFailure(oh.b_2<ResponseBase<DataFeedImages>> call1, Throwable throwable) {
                yd.j_2.e(call1, "call");
                yd.j_2.e(throwable, "t");

                networkState.j(NetworkState.Companion.error(throwable.toString()));
                onError.l(throwable.toString());
            }
        });
    }

    /**
     * Does nothing apart from the check; the callback is never invoked in this direction.
     */
    @Override
    public void e(c1.z_2.d_2<Integer> params, c1.z_2.a_2<Integer, DataFeedImage> callback) {
        yd.j_2.e(params, "params");
    }
}
