package api.callback

import com.belvelia.gongbizb2c.repository.dto.RequestUsersPassword
import com.belvelia.gongbizb2c.repository.model.ResponseBase
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.PUT
import java.util.Objects

interface PasswordApi {
    /** Sets a new password for the user id (after SMS certification or from my info). */
    @PUT("/v1/users/password")
    fun requestUsersPassword(@Body request: RequestUsersPassword): Call<ResponseBase<Objects>>
}
