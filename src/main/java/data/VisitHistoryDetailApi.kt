package data

import com.belvelia.gongbizb2c.repository.model.DataVisitHistoryDetail
import com.belvelia.gongbizb2c.repository.model.ResponseBase
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

/**
 * The detail of one sale (one visit) of the visit history, by its sale number.
 */
interface VisitHistoryDetailApi {
    @GET("/v1/visit-history/sales/{saleNo}")
    fun getVisitHistoryDetail(
        @Header("B2C-AUTH-TOKEN") token: String,
        @Path("saleNo") saleNo: String
    ): Call<ResponseBase<DataVisitHistoryDetail>>
}
