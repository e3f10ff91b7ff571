/*
 * Holds the shop detail state as two pairs, each a public mutable LiveData with a read-only view
 * that observers use.
 */
package com.belvelia.gongbizb2c.ui.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.ShopDetailDataSource
import repository.ShopRepository
import app.ui2.ErrorViewModel
import com.belvelia.gongbizb2c.repository.model.DataShopDetail

class ShopDetailViewModel (
    repository: ShopRepository,
    val dataSource: ShopDetailDataSource
): ErrorViewModel() {
    val shopDetailData = MutableLiveData<DataShopDetail>()
    val shopDetail : LiveData<DataShopDetail> = shopDetailData

    /**
     * ShopDetailFragment observes this as the like state.
     */
    val loadingState = MutableLiveData<Boolean>()
    val loadingStateLiveData: LiveData<Boolean> = loadingState
}
