/*
 * Pages one user's recent visit history, as Procedure items, from RecentVisitApi into a
 * forward-only PageKeyedDataSource. The page key is the page number: loadInitial requests page 0
 * and hands back 1, and each loadAfter requests params.key and hands back params.key + 1, so no
 * page counter is kept on the object. Both loads read the token stored under "jwt" in
 * PreferenceStore, build a fresh RecentVisitApi through RetrofitProvider and enqueue the request.
 * Only a successful response whose data and procedure list are non-null reaches the paging
 * callback.
 */
package app.api;

import android.content.SharedPreferences;

import app.click.PreferenceStore;
import com.belvelia.gongbizb2c.repository.model.DataVisitHistoryRecent;
import com.belvelia.gongbizb2c.repository.model.Procedure;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;
import app.network.RetrofitProvider;

import java.util.List;

public final class ProcedureDataSource extends androidx.paging.PageKeyedDataSource<Integer, Procedure> {

    /**
     * Sent as the user argument of every history request and fixed for the life of this source.
     */
    public final long userId;

    public ProcedureDataSource(long userId) {
        super();
        this.userId = userId;
    }

    @Override
    public void loadInitial(androidx.paging.PageKeyedDataSource.LoadInitialParams<Integer> params, final androidx.paging.PageKeyedDataSource.LoadInitialCallback<Integer, Procedure> callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "params");

        RecentVisitApi recentVisitApi = (RecentVisitApi)
                RetrofitProvider.provideRetrofit().create(RecentVisitApi.class);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recentVisitApi, "provideRetrofit().create…oryRecentAPI::class.java)");

        // A null PreferenceStore.preferences throws Kotlin's uninitialized-property exception
        // before any request is sent.
        SharedPreferences preferences = PreferenceStore.preferences;
        if (preferences == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        // A missing or null token is sent as an empty string.
        String token = preferences.getString("jwt", "");
        if (token == null) {
            token = "";
        }

        // The first load always requests page 0 with params.requestedLoadSize, whatever position was reached
        // before.
        recentVisitApi.getRecentVisitHistory(token, userId, 0, params.requestedLoadSize)
                .enqueue(new retrofit2.Callback<ResponseBase<DataVisitHistoryRecent>>() {
                    @Override
                    public void onResponse(retrofit2.Call<ResponseBase<DataVisitHistoryRecent>> call, retrofit2.Response<ResponseBase<DataVisitHistoryRecent>> response) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
                        // A non-2xx response, or a null body, data or list, ends the load without
                        // calling callback.onResult.
                        if (response.isSuccessful()) {
                            ResponseBase<DataVisitHistoryRecent> body = response.body();
                            if (body != null) {
                                DataVisitHistoryRecent data = body.getData();
                                if (data != null) {
                                    List<Procedure> proceduresList = data.getProcedures();
                                    if (proceduresList != null) {
                                        // The next key is 1 whatever the list size, including an
                                        // empty list. A null previous key leaves loadBefore with
                                        // no key to use.
                                        callback.onResult(proceduresList, null, 1);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<ResponseBase<DataVisitHistoryRecent>> call, Throwable t) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(t, "t");
                    }
                });
    }

    @Override
    public void loadBefore(androidx.paging.PageKeyedDataSource.LoadParams<Integer> params, androidx.paging.PageKeyedDataSource.LoadCallback<Integer, Procedure> callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "params");
    }

    @Override
    public void loadAfter(final androidx.paging.PageKeyedDataSource.LoadParams<Integer> params, final androidx.paging.PageKeyedDataSource.LoadCallback<Integer, Procedure> callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "params");

        RecentVisitApi recentVisitApi = (RecentVisitApi)
                RetrofitProvider.provideRetrofit().create(RecentVisitApi.class);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recentVisitApi, "provideRetrofit().create…oryRecentAPI::class.java)");

        // The preference lookup and token handling from loadInitial are repeated for each page.
        SharedPreferences preferences = PreferenceStore.preferences;
        if (preferences == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        String token = preferences.getString("jwt", "");
        if (token == null) {
            token = "";
        }

        // params.key is the key handed back by the previous load, e.g. 1 after the first load;
        // params.requestedLoadSize goes as the last argument.
        recentVisitApi.getRecentVisitHistory(token, userId, params.key, params.requestedLoadSize)
                .enqueue(new retrofit2.Callback<ResponseBase<DataVisitHistoryRecent>>() {
                    @Override
                    public void onResponse(retrofit2.Call<ResponseBase<DataVisitHistoryRecent>> call, retrofit2.Response<ResponseBase<DataVisitHistoryRecent>> response) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
                        // As in loadInitial, a non-2xx response or a null body, data or list
                        // leaves the callback without a result.
                        if (response.isSuccessful()) {
                            ResponseBase<DataVisitHistoryRecent> body = response.body();
                            if (body != null) {
                                DataVisitHistoryRecent data = body.getData();
                                if (data != null) {
                                    List<Procedure> proceduresList = data.getProcedures();
                                    if (proceduresList != null) {
                                        // For example, a successful page 2 hands back 3 as the
                                        // next key; the list is passed on whatever its size.
                                        callback.onResult(proceduresList, params.key+1);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<ResponseBase<DataVisitHistoryRecent>> call, Throwable t) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(t, "t");
                    }
                });
    }


}
