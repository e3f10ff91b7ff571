package app.api;

import android.content.SharedPreferences;

import app.click.PreferenceStore;
import com.belvelia.gongbizb2c.repository.model.DataVisitHistoryRecent;
import com.belvelia.gongbizb2c.repository.model.Procedure;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;
import network.RetrofitProvider;

import java.util.List;

/**
 * Pages the recent procedures of one user. Keys are page numbers, and the key handed back is
 * always the requested page plus 1.
 */
public final class ProcedureDataSource extends c1.z_2<Integer, Procedure> {

    public final long userId;

    public ProcedureDataSource(long userId) {
        super();
        this.userId = userId;
    }

    @Override
    public void f(c1.z_2.c_2<Integer> params, final c1.z_2.b_2<Integer, Procedure> callback) {
        yd.j_2.e(params, "params");

        RecentVisitApi recentVisitApi = (RecentVisitApi)
                RetrofitProvider.provideRetrofit().b(RecentVisitApi.class);
        yd.j_2.d(recentVisitApi, "provideRetrofit().create…oryRecentAPI::class.java)");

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
        recentVisitApi.getRecentVisitHistory(token, userId, 0, params.a)
                .t(new oh.d_2<ResponseBase<DataVisitHistoryRecent>>() {
                    @Override
                    public void onResponse(oh.b_2<ResponseBase<DataVisitHistoryRecent>> call, oh.y_2<ResponseBase<DataVisitHistoryRecent>> response) {
                        yd.j_2.e(call, "call");
                        yd.j_2.e(response, "response");
                        if (response.a()) {
                            ResponseBase<DataVisitHistoryRecent> body = response.b;
                            if (body != null) {
                                DataVisitHistoryRecent data = body.getData();
                                if (data != null) {
                                    List<Procedure> proceduresList = data.getProcedures();
                                    if (proceduresList != null) {
                                        // The next key is fixed at 1, matching page 0 just
                                        // requested; an empty list is still passed on.
                                        callback.b(proceduresList, null, 1);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(oh.b_2<ResponseBase<DataVisitHistoryRecent>> call, Throwable t) {
                        yd.j_2.e(call, "call");
                        yd.j_2.e(t, "t");
                    }
                });
    }

    /**
     * Does nothing apart from the check; the callback is never invoked for earlier pages.
     */
    @Override
    public void e(c1.z_2.d_2<Integer> params, c1.z_2.a_2<Integer, Procedure> callback) {
        yd.j_2.e(params, "params");
    }

    @Override
    public void d(final c1.z_2.d_2<Integer> params, final c1.z_2.a_2<Integer, Procedure> callback) {
        yd.j_2.e(params, "params");

        RecentVisitApi recentVisitApi = (RecentVisitApi)
                RetrofitProvider.provideRetrofit().b(RecentVisitApi.class);
        yd.j_2.d(recentVisitApi, "provideRetrofit().create…oryRecentAPI::class.java)");

        SharedPreferences preferences = PreferenceStore.preferences;
        if (preferences == null) {
            yd.j_2.l("preferences");
            throw null;
        }
        String token = preferences.getString("jwt", "");
        if (token == null) {
            token = "";
        }

        // params.a is the key handed back by the previous load, e.g. 1 after the first load;
        // params.b goes as the last argument.
        recentVisitApi.getRecentVisitHistory(token, userId, params.a, params.b)
                .t(new oh.d_2<ResponseBase<DataVisitHistoryRecent>>() {
                    @Override
                    public void onResponse(oh.b_2<ResponseBase<DataVisitHistoryRecent>> call, oh.y_2<ResponseBase<DataVisitHistoryRecent>> response) {
                        yd.j_2.e(call, "call");
                        yd.j_2.e(response, "response");
                        if (response.a()) {
                            ResponseBase<DataVisitHistoryRecent> body = response.b;
                            if (body != null) {
                                DataVisitHistoryRecent data = body.getData();
                                if (data != null) {
                                    List<Procedure> proceduresList = data.getProcedures();
                                    if (proceduresList != null) {
                                        // The next key is the requested key plus 1, so keys run 1,
                                        // 2, 3 even when a page comes back empty.
                                        callback.a(proceduresList, params.a+1);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(oh.b_2<ResponseBase<DataVisitHistoryRecent>> call, Throwable t) {
                        yd.j_2.e(call, "call");
                        yd.j_2.e(t, "t");
                    }
                });
    }


}
