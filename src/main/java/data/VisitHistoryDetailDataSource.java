/*
 * Fetches the detail of one sale. Each call builds the API from the shared Retrofit, reads the
 * stored "jwt" token and enqueues the request, so the result reaches the caller later, through
 * VisitHistoryDetailCallback.
 */
package data;

import com.belvelia.gongbizb2c.repository.model.DataVisitHistoryDetail;

import app.api.VisitHistoryDetailCallback;
import app.callback.ResponseCallback;
import app.click.PreferenceStore;
import app.network.RetrofitProvider;

/**
 * Data source of VisitHistoryDetailViewModel: the detail of one sale, handed to the callback
 * through app.api.VisitHistoryDetailCallback.
 */
public final class VisitHistoryDetailDataSource {

    public void getVisitHistoryDetail(String saleNo, ResponseCallback<DataVisitHistoryDetail> callback) {
        VisitHistoryDetailApi api = RetrofitProvider.provideRetrofit().create(VisitHistoryDetailApi.class);
        String token = PreferenceStore.getPreferences().getString("jwt", "");
        // A null token is sent as an empty header value instead.
        api.getVisitHistoryDetail(token != null ? token : "", saleNo).enqueue(new VisitHistoryDetailCallback(callback));
    }
}
