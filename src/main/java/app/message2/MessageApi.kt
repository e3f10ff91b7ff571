/*
 * Declares a Retrofit GET to /v1/messages that sends the auth token as a header and page and size
 * as query parameters, returning the notification data.
 */
package app.message2

import com.belvelia.gongbizb2c.repository.model.DataNotifications
import com.belvelia.gongbizb2c.repository.model.ResponseBase
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface MessageApi {

    @GET("/v1/messages")
    fun getMessages(
        @Header("B2C-AUTH-TOKEN") authToken: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Call<ResponseBase<DataNotifications>>

}
