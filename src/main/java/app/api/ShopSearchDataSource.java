package app.api;

import app.callback.ResponseCallback;

import com.belvelia.gongbizb2c.repository.model.DataSearch;

/**
 * Shop search, as the search screens hold it; ShopSearchService is the implementation.
 */
public interface ShopSearchDataSource {
    void searchShops(String searchTerm, double latitude, double longitude, int page, int size, String order, ResponseCallback<DataSearch> callback);
}
