package device

import app.callback.ResponseCallback
import app.forceupdate.ForceUpdateCallback
import app.forceupdate.VersionApi
import app.network.RetrofitProvider
import com.belvelia.gongbizb2c.repository.model.DataForceUpdate
import com.belvelia.gongbizb2c.repository.model.ResponseBase

/**
 * App version check for the splash screen: GET v1/versions/app with this app's version and device.
 */
class DeviceRepository {

    /**
     * onResult gets the server's answer (popupKind and message); a failure goes to errorFunc only.
     */
    fun fetchForceUpdate(version: String, errorFunc: (String) -> Unit, onResult: (DataForceUpdate) -> Unit) {
        RetrofitProvider.provideRetrofit().create(VersionApi::class.java)
            .fetchForceUpdate("application/json", version, DEVICE)
            .enqueue(ForceUpdateCallback(object : ResponseCallback<DataForceUpdate> {
                override fun onResponse(isSuccess: Boolean, responseBase: ResponseBase<DataForceUpdate>) {
                    if (isSuccess) {
                        responseBase.data?.let(onResult)
                    }
                }
            }, errorFunc))
    }

    companion object {
        const val DEVICE = "ANDROID"
    }
}
