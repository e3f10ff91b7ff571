/*
 * Keeps a paged list of interest shops, plus a shop-detail holder, and exposes both as read-only
 * LiveData. loadShops requests the current page with the stored token. A successful response with
 * data either starts a new list or extends the held one, copies the server's last-page flag, and
 * moves the page counter forward. refresh sets the counter back to zero and reloads with a fresh
 * list.
 */
package com.belvelia.gongbizb2c.ui.home.drariRex

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.DrariRexDataSource
import api.DrariRexRemoteDataSource
import app.api.InterestShopsCallback
import app.api.ShopAPI
import app.ui2.ErrorViewModel
import app.callback.ResponseCallback
import com.belvelia.gongbizb2c.repository.model.DataInterestShops
import com.belvelia.gongbizb2c.repository.model.DataShopDetail
import com.belvelia.gongbizb2c.repository.model.DataVisitShop
import com.belvelia.gongbizb2c.repository.model.ResponseBase
import app.network.RetrofitProvider.provideRetrofit
import repository.ShopRepository
import app.click.PreferenceStore

class DrariRexViewModel(
    repository: ShopRepository,
    val dataSource: DrariRexDataSource
) : ErrorViewModel() {


    //관심업체 리스트
    val shopList = MutableLiveData<ArrayList<DataVisitShop>?>(arrayListOf())

    val shopListLive: LiveData<ArrayList<DataVisitShop>?> = shopList

    // 업체 상세화면
    @JvmField
    val shopDetail = MutableLiveData<DataShopDetail?>()
    val shopDetailLive: LiveData<DataShopDetail?> = shopDetail

    val pageSize = 20
    /**
     * Index of the page to fetch next. It advances only after a successful page that is not last,
     * so after a failure or a null body the next call asks for the same page again.
     */
    private var page = 0
    /**
     * Starts true, so it reads as the last page until the first response replaces it with the
     * server's flag.
     */
    var isLastPage = true

    fun loadShops(isNew: Boolean) {
        val callback = object : ResponseCallback<DataInterestShops> {
            override fun onResponse(isSuccess: Boolean, response: ResponseBase<DataInterestShops>) {
                if (isSuccess) {
                    // With isNew the list starts empty. Otherwise items are appended to the list
                    // already held, e.g. 20 held plus 20 received gives 40.
                    response.data?.let { data ->
                        val list: ArrayList<DataVisitShop> =
                            if (isNew) arrayListOf() else shopList.value ?: arrayListOf()
                        for (l in data.content) {
                            list.add(l)
                        }
                        // Assigning notifies observers even when the same list instance was only
                        // extended.
                        shopList.value = list
                        isLastPage = data.last
                        if (!data.last) {
                            page += 1
                        }
                    }
                }
            }
        }
        // the request is always made through the remote data source
        dataSource as DrariRexRemoteDataSource
        val shopApi = provideRetrofit().create(ShopAPI::class.java)
        // Reads the stored jwt token; a missing value is sent as an empty string.
        val token = PreferenceStore.preferences.getString("jwt", "")
        shopApi.getInterestShops(token ?: "", page, pageSize)
            .enqueue(InterestShopsCallback(callback))
    }

    fun refresh() {
        // Resetting first makes the request fetch page 0, and isNew makes it replace the list.
        page = 0
        loadShops(true)
    }
}
