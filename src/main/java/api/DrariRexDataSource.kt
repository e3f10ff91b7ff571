package api

import app.api.DrariRexMarkCallback
import app.api.ShopAPI
import app.api.ShopDetailCallback
import app.callback.ResponseCallback
import app.click.PreferenceStore
import app.network.RetrofitProvider.provideRetrofit
import com.belvelia.gongbizb2c.repository.model.DataDrariRexMark
import com.belvelia.gongbizb2c.repository.model.DataShopDetail

/**
 * Requests of the favourite-shop list rows (DrariRexFragment through DrariRexViewModel): the heart
 * toggles the shop's interest mark, and a shop that cannot chat is fetched in detail. The list
 * itself is requested by DrariRexViewModel through ShopAPI.getInterestShops.
 */
interface DrariRexDataSource {
    fun fetchInterestMark(callback: ResponseCallback<DataDrariRexMark>, shopId: Long)

    fun fetchShopDetail(callback: ResponseCallback<DataShopDetail>, shopId: Long)
}

class DrariRexRemoteDataSource : DrariRexDataSource {
    override fun fetchInterestMark(callback: ResponseCallback<DataDrariRexMark>, shopId: Long) {
        provideRetrofit().create(ShopAPI::class.java)
            .markDrariRex(PreferenceStore.getString("jwt") ?: "", shopId)
            .enqueue(DrariRexMarkCallback(callback))
    }

    override fun fetchShopDetail(callback: ResponseCallback<DataShopDetail>, shopId: Long) {
        provideRetrofit().create(ShopAPI::class.java)
            .getShopDetail(PreferenceStore.getString("jwt") ?: "", shopId)
            .enqueue(ShopDetailCallback(callback))
    }
}
