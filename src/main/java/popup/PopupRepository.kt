package popup

import api.MainPopupCallback
import api.PopupApi
import app.callback.ResponseCallback
import app.click.PreferenceStore
import app.network.RetrofitProvider
import com.belvelia.gongbizb2c.repository.model.DataMainPopup
import com.belvelia.gongbizb2c.repository.model.ResponseBase
import retrofit2.Callback

/**
 * The main screen's popup (MainFragmentViewModel): GET /v1/popups with the user's token.
 */
class PopupRepository {

    /**
     * The answer (or an error response) goes to callback through MainPopupCallback; a failed call
     * also goes to errorFunc.
     */
    fun fetchPopups(errorFunc: (String) -> Unit, callback: ResponseCallback<DataMainPopup>) {
        RetrofitProvider.provideRetrofit().create(PopupApi::class.java)
            .fetchPopups(PreferenceStore.preferences.getString("jwt", ""))
            ?.enqueue(MainPopupCallback(callback, errorFunc) as Callback<ResponseBase<DataMainPopup?>?>)
    }
}
