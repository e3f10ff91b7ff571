/*
 * Starts an asynchronous shop search. It resolves ShopSearchAPI through ServiceLocator, adds the
 * stored jwt, and enqueues the request with a ShopSearchCallback that wraps the caller's callback.
 */
package app.api;

import app.callback.ResponseCallback;
import app.click.PreferenceStore;
import app.message2.ServiceLocator;

import com.belvelia.gongbizb2c.repository.model.DataSearch;

public final class ShopSearchService implements ShopSearchDataSource {

    @Override
    public void searchShops(String searchTerm, double latitude, double longitude, int page, int size, String order, ResponseCallback<DataSearch> callback) {
        ShopSearchAPI shopSearchAPI = (ShopSearchAPI) ServiceLocator.resolveService(ShopSearchAPI.class, "provideRetrofit().create\u2026hopSearchAPI::class.java)");
        // Both the missing-key default and the null check below yield an empty string, so search
        // never receives a null token.
        String jwt = PreferenceStore.preferences.getString("jwt", "");
        shopSearchAPI.search(jwt != null ? jwt : "", searchTerm, latitude, longitude, page, size, order).enqueue(new ShopSearchCallback(callback));
    }
}
