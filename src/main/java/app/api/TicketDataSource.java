package app.api;

import android.content.SharedPreferences;

import app.click.PreferenceStore;
import com.belvelia.gongbizb2c.repository.model.DataVisitHistoryTicket;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;
import com.belvelia.gongbizb2c.repository.model.Ticket;
import network.RetrofitProvider;

import java.util.List;

/**
 * Pages one user's visit history for a single ticketName. Keys are page numbers, and the key
 * handed back is the requested page plus 1.
 */
public final class TicketDataSource extends c1.z_2<Integer, Ticket> {

    public final long userId;
    public final String ticketName;

    public TicketDataSource(long userId, String ticketName) {
        super();
        // ticketName must be non-null because it is sent with every request, including later
        // pages.
        yd.j_2.e(ticketName, "ticketName");
        this.userId = userId;
        this.ticketName = ticketName;
    }

    @Override
    public void f(c1.z_2.c_2<Integer> params, final c1.z_2.b_2<Integer, Ticket> callback) {
        yd.j_2.e(params, "params");

        TicketVisitApi ticketVisitApi = (TicketVisitApi)
                RetrofitProvider.provideRetrofit().b(TicketVisitApi.class);
        yd.j_2.d(ticketVisitApi, "provideRetrofit().create…oryTicketAPI::class.java)");

        SharedPreferences preferences = PreferenceStore.preferences;
        if (preferences == null) {
            yd.j_2.l("preferences");
            throw null;
        }
        String token = preferences.getString("jwt", "");
        if (token == null) {
            token = "";
        }

        // The first load always requests page 0 with params.a, whatever position was reached
        // before.
        ticketVisitApi.getTicketVisitHistory(token, userId, ticketName, 0, params.a)
                .t(new oh.d_2<ResponseBase<DataVisitHistoryTicket>>() {
                    @Override
                    public void onResponse(oh.b_2<ResponseBase<DataVisitHistoryTicket>> call, oh.y_2<ResponseBase<DataVisitHistoryTicket>> response) {
                        yd.j_2.e(call, "call");
                        yd.j_2.e(response, "response");
                        if (response.a()) {
                            ResponseBase<DataVisitHistoryTicket> body = response.b;
                            if (body != null) {
                                DataVisitHistoryTicket data = body.getData();
                                if (data != null) {
                                    List<Ticket> ticketsList = data.getTicket();
                                    if (ticketsList != null) {
                                        // The next key is fixed at 1, matching page 0 just
                                        // requested; an empty list is still passed on.
                                        callback.b(ticketsList, null, 1);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(oh.b_2<ResponseBase<DataVisitHistoryTicket>> call, Throwable t) {
                        yd.j_2.e(call, "call");
                        yd.j_2.e(t, "t");
                    }
        });
    }


    /**
     * Does nothing apart from the check; the callback is never invoked for earlier pages.
     */
    @Override
    public void e(c1.z_2.d_2<Integer> params, c1.z_2.a_2<Integer, Ticket> callback) {
        yd.j_2.e(params, "params");
    }

    @Override
    public void d(final c1.z_2.d_2<Integer> params, final c1.z_2.a_2<Integer, Ticket> callback) {
        yd.j_2.e(params, "params");

        TicketVisitApi ticketVisitApi = (TicketVisitApi)
                RetrofitProvider.provideRetrofit().b(TicketVisitApi.class);
        yd.j_2.d(ticketVisitApi, "provideRetrofit().create…oryTicketAPI::class.java)");

        SharedPreferences preferences = PreferenceStore.preferences;
        if (preferences == null) {
            yd.j_2.l("preferences");
            throw null;
        }
        String token = preferences.getString("jwt", "");
        if (token == null) {
            token = "";
        }

        // params.a is the key from the previous load, e.g. 1 after the first load, so the same
        // ticketName is paged 1, 2, 3.
        ticketVisitApi.getTicketVisitHistory(token, userId, ticketName, params.a, params.b)
                .t(new oh.d_2<ResponseBase<DataVisitHistoryTicket>>() {
                    @Override
                    public void onResponse(oh.b_2<ResponseBase<DataVisitHistoryTicket>> call, oh.y_2<ResponseBase<DataVisitHistoryTicket>> response) {
                        yd.j_2.e(call, "call");
                        yd.j_2.e(response, "response");
                        if (response.a()) {
                            ResponseBase<DataVisitHistoryTicket> body = response.b;
                            if (body != null) {
                                DataVisitHistoryTicket data = body.getData();
                                if (data != null) {
                                    List<Ticket> ticketsList = data.getTicket();
                                    if (ticketsList != null) {
                                        // The next key is the requested key plus 1, whether or not
                                        // the page is empty.
                                        callback.a(ticketsList, params.a+1);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(oh.b_2<ResponseBase<DataVisitHistoryTicket>> call, Throwable t) {
                        yd.j_2.e(call, "call");
                        yd.j_2.e(t, "t");
                    }
                });
    }


}
