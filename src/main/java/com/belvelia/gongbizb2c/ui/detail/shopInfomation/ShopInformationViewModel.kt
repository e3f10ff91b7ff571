package com.belvelia.gongbizb2c.ui.detail.shopInfomation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.ShopInformationApi
import app.ui2.ErrorViewModel
import com.belvelia.gongbizb2c.repository.model.DataFeedImages
import com.belvelia.gongbizb2c.repository.model.DataShopInformation

class ShopInformationViewModel (
    val dataSource: ShopInformationApi
): ErrorViewModel() {

    /**
     * The backing MutableLiveData fields stay private, so only this class can publish values.
     * Screens observe shopInformation and feedImages.
     */
    private val shopInformationData = MutableLiveData<DataShopInformation>()
    val shopInformation : LiveData<DataShopInformation> = shopInformationData

    private val feedImagesData = MutableLiveData<DataFeedImages>()
    val feedImages : LiveData<DataFeedImages> = feedImagesData
}
