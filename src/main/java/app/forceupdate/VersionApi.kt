/*
 * Declares a Retrofit endpoint that sends the app version and device to v1/versions/app and
 * returns an unexecuted force-update call.
 */
package app.forceupdate

import com.belvelia.gongbizb2c.repository.model.DataForceUpdate
import com.belvelia.gongbizb2c.repository.model.ResponseBase
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface VersionApi {

    /**
     * Each call also needs the Content-Type header value passed explicitly.
     */
    @GET("v1/versions/app")
    fun fetchForceUpdate(
        @Header("Content-Type") contentType: String,
        @Query("version") version: String,
        @Query("device") device: String
    ): Call<ResponseBase<DataForceUpdate>>
}
