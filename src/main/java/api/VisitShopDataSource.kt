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
 * Requests of the visited-shop list rows (VisitShopFragment through VisitShopViewModel): the
 * heart toggles the shop's interest mark, and a shop that cannot chat is fetched in detail. The
 * list itself is requested by VisitShopViewModel through ShopAPI.getVisitShops.
 */
interface VisitShopDataSource {
    fun fetchDrariRexMark(placeId: Long, callback: ResponseCallback<DataDrariRexMark>)

    fun detailStorePlace(placeId: Long, callback: ResponseCallback<DataShopDetail>)
}

class VisitShopRemoteDataSource : VisitShopDataSource {
    override fun fetchDrariRexMark(placeId: Long, callback: ResponseCallback<DataDrariRexMark>) {
        provideRetrofit().create(ShopAPI::class.java)
            .markDrariRex(PreferenceStore.getString("jwt") ?: "", placeId)
            .enqueue(DrariRexMarkCallback(callback))
    }

    override fun detailStorePlace(placeId: Long, callback: ResponseCallback<DataShopDetail>) {
        provideRetrofit().create(ShopAPI::class.java)
            .getShopDetail(PreferenceStore.getString("jwt") ?: "", placeId)
            .enqueue(ShopDetailCallback(callback))
    }
}
