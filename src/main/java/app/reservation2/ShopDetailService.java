/*
 * Requests a shop's detail: it resolves ShopAPI through ServiceLocator, reads the saved "jwt"
 * token, and enqueues an asynchronous call whose result ShopDetailCallback forwards to the
 * caller's callback.
 */
package app.reservation2;

import android.content.SharedPreferences;

import com.belvelia.gongbizb2c.repository.model.DataShopDetail;

import app.callback.ResponseCallback;
import app.click.PreferenceStore;
import app.message2.ServiceLocator;
import app.api.ShopAPI;

public final class ShopDetailService implements ReservationDataSource {

    public void loadShopDetail(long pShopSeq, ResponseCallback<DataShopDetail> callback) {
        ShopAPI shopApi = (ShopAPI) ServiceLocator.resolveService(ShopAPI.class, "provideRetrofit().create(ShopAPI::class.java)");
        SharedPreferences preferences = PreferenceStore.getPreferences();
        String token_ = preferences.getString("jwt", "");
        // A null token is sent as an empty string, so the request still goes out.
        shopApi.getShopDetail(token_ != null ? token_ : "", pShopSeq).enqueue(new ShopDetailCallback(callback));
    }
}
