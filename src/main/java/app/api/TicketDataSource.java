/*
 * Pages one user's visit history for one ticket name, as Ticket items, from TicketVisitApi into a
 * forward-only PageKeyedDataSource. loadInitial requests page 0 and hands back key 1; each
 * loadAfter requests params.key and hands back params.key + 1, always with the same ticketName.
 * Both loads read the token stored under "jwt" in PreferenceStore, build a fresh TicketVisitApi
 * through RetrofitProvider and enqueue the request. Only a successful response whose data and
 * ticket list are non-null reaches the paging callback. SourceFactory creates this source when it
 * is built with a ticket name.
 */
package app.api;

import android.content.SharedPreferences;

import app.click.PreferenceStore;
import com.belvelia.gongbizb2c.repository.model.DataVisitHistoryTicket;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;
import com.belvelia.gongbizb2c.repository.model.Ticket;
import app.network.RetrofitProvider;

import java.util.List;

public final class TicketDataSource extends androidx.paging.PageKeyedDataSource<Integer, Ticket> {

    /**
     * Sent as the user argument of every request; SourceFactory passes its shopId here.
     */
    public final long userId;
    /**
     * Ticket name filter, sent unchanged with every page request.
     */
    public final String ticketName;

    public TicketDataSource(long userId, String ticketName) {
        super();
        // A null ticketName is rejected at construction, before any request can be made.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ticketName, "ticketName");
        this.userId = userId;
        this.ticketName = ticketName;
    }

    @Override
    public void loadInitial(androidx.paging.PageKeyedDataSource.LoadInitialParams<Integer> params, final androidx.paging.PageKeyedDataSource.LoadInitialCallback<Integer, Ticket> callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "params");

        TicketVisitApi ticketVisitApi = (TicketVisitApi)
                RetrofitProvider.provideRetrofit().create(TicketVisitApi.class);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ticketVisitApi, "provideRetrofit().create…oryTicketAPI::class.java)");

        // A null PreferenceStore.preferences throws Kotlin's uninitialized-property exception
        // before the request is built.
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

        // The first load always requests page 0 with params.requestedLoadSize, whatever position was reached
        // before.
        ticketVisitApi.getTicketVisitHistory(token, userId, ticketName, 0, params.requestedLoadSize)
                .enqueue(new retrofit2.Callback<ResponseBase<DataVisitHistoryTicket>>() {
                    @Override
                    public void onResponse(retrofit2.Call<ResponseBase<DataVisitHistoryTicket>> call, retrofit2.Response<ResponseBase<DataVisitHistoryTicket>> response) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
                        // A non-2xx response, or a null body, data or list, ends the load without
                        // calling callback.onResult.
                        if (response.isSuccessful()) {
                            ResponseBase<DataVisitHistoryTicket> body = response.body();
                            if (body != null) {
                                DataVisitHistoryTicket data = body.getData();
                                if (data != null) {
                                    List<Ticket> ticketsList = data.getTicket();
                                    if (ticketsList != null) {
                                        // The next key is 1 whatever the list size, and the null
                                        // previous key keeps loading forward only.
                                        callback.onResult(ticketsList, null, 1);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<ResponseBase<DataVisitHistoryTicket>> call, Throwable t) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(t, "t");
                    }
        });
    }


    @Override
    public void loadBefore(androidx.paging.PageKeyedDataSource.LoadParams<Integer> params, androidx.paging.PageKeyedDataSource.LoadCallback<Integer, Ticket> callback) {
        // Only checks its argument, since loadInitial gives no previous key.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "params");
    }

    @Override
    public void loadAfter(final androidx.paging.PageKeyedDataSource.LoadParams<Integer> params, final androidx.paging.PageKeyedDataSource.LoadCallback<Integer, Ticket> callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "params");

        TicketVisitApi ticketVisitApi = (TicketVisitApi)
                RetrofitProvider.provideRetrofit().create(TicketVisitApi.class);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ticketVisitApi, "provideRetrofit().create…oryTicketAPI::class.java)");

        // The token lookup is repeated for each page, with the same null handling as in
        // loadInitial.
        SharedPreferences preferences = PreferenceStore.preferences;
        if (preferences == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        String token = preferences.getString("jwt", "");
        if (token == null) {
            token = "";
        }

        // params.key is the key from the previous load, e.g. 1 after the first load, so the same
        // ticketName is paged 1, 2, 3.
        ticketVisitApi.getTicketVisitHistory(token, userId, ticketName, params.key, params.requestedLoadSize)
                .enqueue(new retrofit2.Callback<ResponseBase<DataVisitHistoryTicket>>() {
                    @Override
                    public void onResponse(retrofit2.Call<ResponseBase<DataVisitHistoryTicket>> call, retrofit2.Response<ResponseBase<DataVisitHistoryTicket>> response) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
                        // As in loadInitial, a non-2xx response or a null body, data or list
                        // leaves the callback without a result.
                        if (response.isSuccessful()) {
                            ResponseBase<DataVisitHistoryTicket> body = response.body();
                            if (body != null) {
                                DataVisitHistoryTicket data = body.getData();
                                if (data != null) {
                                    List<Ticket> ticketsList = data.getTicket();
                                    if (ticketsList != null) {
                                        // For example, params.key 2 hands back 3; an empty list is
                                        // still passed on with the next key.
                                        callback.onResult(ticketsList, params.key+1);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<ResponseBase<DataVisitHistoryTicket>> call, Throwable t) {
                        // Only checks its arguments, as in loadInitial.
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(t, "t");
                    }
                });
    }


}
