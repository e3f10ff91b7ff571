package remote

import com.belvelia.gongbizb2c.repository.model.DataVisitHistoryTicketHeader
import com.belvelia.gongbizb2c.repository.model.ResponseBase
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

/**
 * The ticket header of one shop's visit history: the ticket balance and the ticket names.
 */
interface VisitHistoryTicketApi {
    @GET("/v1/shops/{shopId}/visit-history/ticket-header")
    fun getVisitHistoryTicketHeader(
        @Header("B2C-AUTH-TOKEN") token: String,
        @Path("shopId") shopId: Long
    ): Call<ResponseBase<DataVisitHistoryTicketHeader>>
}
