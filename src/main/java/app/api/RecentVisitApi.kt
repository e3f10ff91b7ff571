/*
 * Declares one paged Retrofit request for a user's recent visits.
 */
package app.api

import com.belvelia.gongbizb2c.repository.model.DataVisitHistoryRecent
import com.belvelia.gongbizb2c.repository.model.ResponseBase
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface RecentVisitApi {
    /**
     * Keyed by user id in the path like MembershipApi.getMembership, with the same page and size
     * query.
     */
    @GET("/v1/visit-history/{userId}/recent")
    fun getRecentVisitHistory(
        @Header("B2C-AUTH-TOKEN") token: String,
        @Path("userId") userId: Long,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Call<ResponseBase<DataVisitHistoryRecent>>
}
