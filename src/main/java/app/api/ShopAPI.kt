/*
 * Retrofit declarations of the shop endpoints; each call carries the token header, and most take
 * the shop id as a path segment. The data sources in this program build the interface from
 * RetrofitProvider or ServiceLocator, enqueue its calls and pass each result to a callback class.
 */
package app.api

import com.belvelia.gongbizb2c.repository.model.DataClassifications
import com.belvelia.gongbizb2c.repository.model.DataDrariRexMark
import com.belvelia.gongbizb2c.repository.model.DataEmployees
import com.belvelia.gongbizb2c.repository.model.DataFeedImages
import com.belvelia.gongbizb2c.repository.model.DataInterestShops
import com.belvelia.gongbizb2c.repository.model.DataShopDetail
import com.belvelia.gongbizb2c.repository.model.DataShopInformation
import com.belvelia.gongbizb2c.repository.model.DataVisitHistory
import com.belvelia.gongbizb2c.repository.model.DataVisitShops
import com.belvelia.gongbizb2c.repository.model.ResponseBase
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Shop endpoints. The token goes in the B2C-AUTH-TOKEN header; pages are 0-based.
 */
interface ShopAPI {
    /**
     * Called by both DrariRexRemoteDataSource and VisitShopRemoteDataSource, which pass a list
     * row's id as shopId.
     */
    @GET("/v1/shops/{shopId}")
    fun getShopDetail(
        @Header("B2C-AUTH-TOKEN") token: String,
        @Path("shopId") shopId: Long
    ): Call<ResponseBase<DataShopDetail>>

    /**
     * Fetched separately from getShopDetail under its own information path, with the same token
     * and shop id.
     */
    @GET("/v1/shops/{shopId}/information")
    fun getShopInformation(
        @Header("B2C-AUTH-TOKEN") token: String,
        @Path("shopId") shopId: Long
    ): Call<ResponseBase<DataShopInformation>>

    /**
     * Retrofit writes the Boolean as text, so visibility true, page 0 and size 20 for shop 5
     * become /v1/shops/5/feed-images?visibility=true&page=0&size=20.
     */
    @GET("/v1/shops/{shopId}/feed-images")
    fun getFeedImages(
        @Header("B2C-AUTH-TOKEN") token: String,
        @Path("shopId") shopId: Long,
        @Query("visibility") visibility: Boolean,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Call<ResponseBase<DataFeedImages>>

    /**
     * The treatment classifications (with their products) of one shop.
     */
    @GET("/v1/shops/{shopId}/classifications")
    fun visitShops(
        @Header("B2C-AUTH-TOKEN") token: String,
        @Path("shopId") shopId: Long
    ): Call<ResponseBase<DataClassifications>>

    /**
     * Not scoped to a shop: the user comes from the token alone, and only page and size select the
     * slice.
     */
    @GET("/v1/shops/visited")
    fun getVisitShops(
        @Header("B2C-AUTH-TOKEN") token: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Call<ResponseBase<DataVisitShops>>

    /**
     * Same paging as getVisitShops, with no shop id, so the token alone decides whose list comes
     * back.
     */
    @GET("/v1/shops/interests")
    fun getInterestShops(
        @Header("B2C-AUTH-TOKEN") token: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Call<ResponseBase<DataInterestShops>>

    /**
     * Toggles the interest (drari-rex) mark of one shop.
     */
    @POST("/v1/shops/{shopId}/interest")
    fun markDrariRex(
        @Header("B2C-AUTH-TOKEN") token: String,
        @Path("shopId") shopId: Long
    ): Call<ResponseBase<DataDrariRexMark>>

    /**
     * Visit history summary of one shop: recent visits, membership and ticket balances.
     */
    @GET("/v1/shops/{shopId}/visit-history")
    fun getVisitHistory(
        @Header("B2C-AUTH-TOKEN") token: String,
        @Path("shopId") shopId: Long
    ): Call<ResponseBase<DataVisitHistory>>

    /**
     * Employees of one shop with their free reservation times on the given date (yyyy-MM-dd).
     */
    @GET("/v1/shops/{shopId}/employees")
    fun getEmployees(
        @Header("B2C-AUTH-TOKEN") token: String,
        @Path("shopId") shopId: Long,
        @Query("date") date: String
    ): Call<ResponseBase<DataEmployees>>
}
