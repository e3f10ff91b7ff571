package app.api;

import android.content.SharedPreferences;

import com.belvelia.gongbizb2c.repository.model.DataVisitHistory;

import app.callback.ResponseCallback;
import app.click.PreferenceStore;
import app.message2.ServiceLocator;

/**
 * Data source of the shop detail's visit history tab (ShopVisitHistoryViewModel.dataSource):
 * loads the summary and hands it to the callback through VisitHistoryCallback.
 */
public interface ResponseListenerA {

    default void loadVisitHistory(long placeId, ResponseCallback<DataVisitHistory> callback) {
        ShopAPI shopApi = (ShopAPI) ServiceLocator.resolveService(ShopAPI.class, "provideRetrofit().create(ShopAPI::class.java)");
        SharedPreferences preferences = PreferenceStore.getPreferences();
        String token = preferences.getString("jwt", "");
        shopApi.getVisitHistory(token != null ? token : "", placeId).enqueue(new VisitHistoryCallback(callback));
    }
}
