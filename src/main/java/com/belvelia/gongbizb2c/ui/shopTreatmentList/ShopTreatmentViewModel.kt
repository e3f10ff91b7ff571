/*
 * Holds the screen's state as three LiveData streams: classifications, selected id and products.
 * The adapters push values through the two (Any) -> Unit lambdas, which keep only values of the
 * expected type. onVisitShopCall fetches the shop's data with the stored "jwt", and
 * VisitShopsCallback hands the result back through setClassifications.
 */
package com.belvelia.gongbizb2c.ui.shopTreatmentList

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.ClassificationsCallback
import app.api.ShopAPI
import api.ShopDataSource
import app.click.PreferenceStore
import com.belvelia.gongbizb2c.repository.model.Classifications
import com.belvelia.gongbizb2c.repository.model.Products
import app.network.RetrofitProvider.provideRetrofit
import treatmentlist.VisitShopsCallback
import app.ui2.ErrorViewModel

class ShopTreatmentViewModel(private val dataSource: ShopDataSource) : ErrorViewModel() {
    private val _classifications = MutableLiveData<List<Classifications>>()
    val classifications: LiveData<List<Classifications>>
        get() = _classifications

    /**
     * Publishes the classifications that VisitShopsCallback receives.
     */
    fun setClassifications(list: List<Classifications>) {
        _classifications.value = list
    }

    @JvmField val _selectedId = MutableLiveData<Int>()
    val selectedId: LiveData<Int>
        get() = _selectedId

    @JvmField val _products = MutableLiveData<Products>()
    val products: LiveData<Products>
        get() = _products

    init {
        // Every new ViewModel resets the stored "selectedId" preference to -1L.
        PreferenceStore.put("selectedId", -1L)
    }

    /**
     * Values that are not Int are dropped silently; assigning value requires the main thread.
     */
    val selectedIdObserver: (Any) -> Unit = {
        when (it) {
            is Int -> {
                _selectedId.value = it
            }
        }
    }

    val productsObserver: (Any) -> Unit = {
        when (it) {
            is Products -> {
                _products.value = it
            }
        }
    }

    fun onVisitShopCall(placeId: Long) {
        // A new ShopAPI is created on each call; a missing "jwt" preference is sent as an empty
        // string.
        provideRetrofit().create(ShopAPI::class.java)
            .visitShops(
                PreferenceStore.preferences.getString("jwt", "") ?: "",
                placeId
            )
            .enqueue(ClassificationsCallback(VisitShopsCallback(this)))
    }
}
