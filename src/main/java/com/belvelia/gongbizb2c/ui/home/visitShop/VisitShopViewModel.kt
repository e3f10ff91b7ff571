/*
 * Holds a paged list of visited shops, with a shop-detail holder, as read-only LiveData for the
 * screen. loadVisitShops asks for the current page using the stored jwt token. A successful
 * response with data then either starts a new list or extends the held one, copies the server's
 * last-page flag, and advances the page counter unless that page was the last. refresh puts the
 * counter back to zero and reloads with a fresh list. Row errors go through errorMessage, which is
 * the inherited errorEvent itself.
 */
package com.belvelia.gongbizb2c.ui.home.visitShop

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.ShopAPI
import api.VisitShopDataSource
import api.VisitShopRemoteDataSource
import app.api.VisitShopsCallback
import app.ui2.ErrorViewModel
import app.callback.ResponseCallback
import com.belvelia.gongbizb2c.repository.model.DataShopDetail
import com.belvelia.gongbizb2c.repository.model.DataVisitShop
import com.belvelia.gongbizb2c.repository.model.DataVisitShops
import com.belvelia.gongbizb2c.repository.model.ResponseBase
import app.network.RetrofitProvider.provideRetrofit
import repository.ShopRepository
import app.click.PreferenceStore

class VisitShopViewModel(
    repository: ShopRepository,
    val dataSource: VisitShopDataSource
) : ErrorViewModel() {


    //방문업체 리스트
    val visitShopList = MutableLiveData<ArrayList<DataVisitShop>?>(arrayListOf())

    val visitShopListLive: LiveData<ArrayList<DataVisitShop>?> = visitShopList

    // 업체 상세화면
    @JvmField
    val shopDetail = MutableLiveData<DataShopDetail?>()
    val shopDetailLive: LiveData<DataShopDetail?> = shopDetail

    /** The row callbacks report errors here; it is the same LiveData as [error]. */
    @JvmField
    val errorMessage: MutableLiveData<String> = errorEvent

    /**
     * Sent with each request as the number of items per page.
     */
    val pageSize = 10
    /**
     * Index of the next page to request. It stays put after a failed call, a null body or a last
     * page, so a repeated call re-requests that page.
     */
    private var page = 0
    /**
     * Reads true until the first successful response sets it from data.last.
     */
    var isLastPage = true

    fun loadVisitShops(isNew: Boolean) {
        val callback = object : ResponseCallback<DataVisitShops> {
            override fun onResponse(
                isSuccess: Boolean,
                response: ResponseBase<DataVisitShops>
            ) {
                if (isSuccess) {
                    // Nothing changes when isSuccess is false or data is null. isNew decides
                    // whether to start an empty list or extend the current one, e.g. 10 held plus
                    // 10 received gives 20.
                    response.data?.let { data ->
                        val list: ArrayList<DataVisitShop> =
                            if (isNew) arrayListOf() else visitShopList.value ?: arrayListOf()

                        for (l in data.visitedPlaces) {
                            list.add(l)
                        }
                        // Setting the value notifies observers even when it is the same instance
                        // that was just extended.
                        visitShopList.value = list
                        isLastPage = data.last
                        if (!data.last) {
                            page += 1
                        }
                    }
                }
            }
        }
        // the request is always made through the remote data source
        dataSource as VisitShopRemoteDataSource
        val shopApi = provideRetrofit().create(ShopAPI::class.java)
        // A missing jwt entry is sent as an empty token.
        val token = PreferenceStore.preferences.getString("jwt", "")
        shopApi.getVisitShops(token ?: "", page, pageSize)
            .enqueue(VisitShopsCallback(callback))


    }

    fun refresh() {
        // Resetting before the call makes it fetch page 0 and discard the old items.
        page = 0
        loadVisitShops(true)
    }
}
