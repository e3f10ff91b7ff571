package api.callback

import com.belvelia.gongbizb2c.repository.dto.RequestUsersSmsCert
import com.belvelia.gongbizb2c.repository.dto.RequestUsersSmsCertNumber
import com.belvelia.gongbizb2c.repository.dto.RequestUsersSmsCertReset
import com.belvelia.gongbizb2c.repository.model.DataId
import com.belvelia.gongbizb2c.repository.model.ResponseBase
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import java.util.Objects

/**
 * SMS certification: send a code, send a code for a password reset, check a code.
 */
interface UsersSmsCertAPI {
    @POST("/v1/users/sms-cert")
    fun sendCert(@Body request: RequestUsersSmsCert): Call<ResponseBase<Objects>>

    @POST("/v1/users/sms-cert/reset")
    fun resetCert(@Body request: RequestUsersSmsCertReset): Call<ResponseBase<Objects>>

    /** data.id: the phone's user id (0 when it has none); SMSAuthView reads it as the certified user. */
    @POST("/v1/users/sms-cert/check")
    fun checkCertNumber(@Body request: RequestUsersSmsCertNumber): Call<ResponseBase<DataId>>
}
