/*
 * Declares a Retrofit GET call for the popup list that sends the caller's token, which may be
 * null, in the B2C-AUTH-TOKEN header.
 */
package api

import com.belvelia.gongbizb2c.repository.model.DataMainPopup
import com.belvelia.gongbizb2c.repository.model.ResponseBase
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header

interface PopupApi {
    @GET("/v1/popups")
    fun fetchPopups(@Header("B2C-AUTH-TOKEN") token: String?): Call<ResponseBase<DataMainPopup?>?>?
}
