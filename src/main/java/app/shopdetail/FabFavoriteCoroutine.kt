package app.shopdetail

import app.shopdetail.InterestMarkCallback
import app.api.DrariRexMarkCallback
import app.api.ShopAPI
import app.click.PreferenceStore
import com.belvelia.gongbizb2c.repository.model.DataShopDetail
import com.belvelia.gongbizb2c.ui.detail.ShopDetailFragment
import kotlinx.coroutines.delay
import app.network.RetrofitProvider

suspend fun fabFavoriteCoroutine(fragment: ShopDetailFragment, detail: DataShopDetail) {
    val model = fragment.viewModel
    val shopId = fragment.shopId
    
    // Retrofit callback that forwards the request result to the handler bound to the view model
    val apiCallback = DrariRexMarkCallback(InterestMarkCallback(model))
    
    // A new ShopAPI instance is created on every call.
    val retrofit = RetrofitProvider.provideRetrofit()
    val api: ShopAPI = retrofit.create(ShopAPI::class.java)
    
    // Stored JWT, empty when missing
    val sp = PreferenceStore.preferences
    val jwtToken = sp.getString("jwt", "") ?: ""
    
    // enqueue returns at once; the result reaches the handler through the callback, possibly after
    // this function has returned.
    api.markDrariRex(jwtToken, shopId).enqueue(apiCallback)
    
    // Wait 200 ms after sending the request
    delay(200L)
}
