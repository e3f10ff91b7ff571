/*
 * Declares the Retrofit request for shop search. Each call to search builds an unsent GET on
 * /v1/shops/search, with the token as a header and every other argument as a query parameter.
 */
package app.api

import com.belvelia.gongbizb2c.repository.model.DataSearch
import com.belvelia.gongbizb2c.repository.model.ResponseBase
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/**
 * The returned Call goes out only when the caller executes or enqueues it, and its body is read as
 * ResponseBase of DataSearch.
 */
interface ShopSearchAPI {
    /**
     * Shops matching keyword, near (latitude, longitude), sorted by order ("name", "distance", ...).
     */
    @GET("/v1/shops/search")
    fun search(
        @Header("B2C-AUTH-TOKEN") token: String,
        @Query("keyword") keyword: String,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("order") order: String
    ): Call<ResponseBase<DataSearch>>
}
