/*
 * Holds search state for the search screens as MutableLiveData fields, each exposed through a
 * read-only LiveData view; @JvmField makes the mutable ones plain fields. insertSearch writes
 * recent searches through RecentSearchDao on the IO dispatcher. searchShops sends the query,
 * coordinates and sort to ShopSearchService with a SearchResultCallback that is given this view
 * model.
 */
package com.belvelia.gongbizb2c.ui.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui2.ErrorViewModel
import com.belvelia.gongbizb2c.repository.model.DataSearchContent
import com.belvelia.gongbizb2c.repository.model.RecentSearch
import app.search.local.RecentSearchDao
import app.api.ShopSearchService
import app.search.listener.SearchResultCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchListViewModel(
    @JvmField val dataSource: ShopSearchService,
    val recentSearchDao: RecentSearchDao
) : ErrorViewModel() {

    @JvmField
    val searchResults = MutableLiveData<List<DataSearchContent>?>()
    val searchResultsData: LiveData<List<DataSearchContent>?> = searchResults

    @JvmField
    val realTimeResults = MutableLiveData<List<DataSearchContent>?>()
    val realTimeResultsData: LiveData<List<DataSearchContent>?> = realTimeResults

    @JvmField
    val recentCount = MutableLiveData<Long>()
    val recentCountData: LiveData<Long> = recentCount

    /** The search callbacks report errors here; it is the same LiveData as [error]. */
    @JvmField
    val errorMessage: MutableLiveData<String> = errorEvent

    fun insertSearch(recentSearch: RecentSearch) {
        // DAO calls run on Dispatchers.IO, off the main thread; the delete finishes before the
        // insert because both run in one coroutine.
        viewModelScope.launch(Dispatchers.IO) {
            // A keyword searched again moves to the top instead of being listed twice.
            recentSearchDao.deleteByQuery(recentSearch.name)
            recentSearchDao.insert(recentSearch)
        }
    }

    fun searchShops(query: String, latitude: Double, longitude: Double, sort: String) {
        // Results come back through the callback, not as a return value.
        dataSource.searchShops(query, latitude, longitude, 0, 1000, sort, SearchResultCallback(this))
    }
}
