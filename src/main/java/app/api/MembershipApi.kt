/*
 * Two Retrofit endpoints for visit-history memberships: a paged list keyed by user id and a header
 * keyed by shop id.
 */
package app.api

import com.belvelia.gongbizb2c.repository.model.DataVisitHistoryMembership
import com.belvelia.gongbizb2c.repository.model.DataVisitHistoryMembershipHeader
import com.belvelia.gongbizb2c.repository.model.ResponseBase
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface MembershipApi {
    /**
     * The path takes a user id, not a shop id; page 0 with size 10 becomes ?page=0&size=10.
     */
    @GET("/v1/visit-history/{userId}/memberships")
    fun getMembership(
        @Header("B2C-AUTH-TOKEN") token: String,
        @Path("userId") userId: Long,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Call<ResponseBase<DataVisitHistoryMembership>>

    @GET("/v1/shops/{shopId}/visit-history/membership-header")
    fun getMembershipHeader(
        @Header("B2C-AUTH-TOKEN") token: String,
        @Path("shopId") shopId: Long
    ): Call<ResponseBase<DataVisitHistoryMembershipHeader>>
}
