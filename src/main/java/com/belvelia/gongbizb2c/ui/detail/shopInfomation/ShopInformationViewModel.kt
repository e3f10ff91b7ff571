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
     * The backing MutableLiveData fields are set by the Java callbacks (ShopInfoCallback, FeedImagesCallback).
     * Screens observe shopInformation and feedImages.
     */
    @JvmField val shopInformationData = MutableLiveData<DataShopInformation>()
    val shopInformation : LiveData<DataShopInformation> = shopInformationData

    @JvmField val feedImagesData = MutableLiveData<DataFeedImages>()
    val feedImages : LiveData<DataFeedImages> = feedImagesData
}
