package api

import com.belvelia.gongbizb2c.repository.dto.RequestUserDelete
import com.belvelia.gongbizb2c.repository.model.DataUserDelete
import com.belvelia.gongbizb2c.repository.model.ResponseBase
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.Header

interface UserDeleteAPI {
    /** Leaves the service; the reasons go in the body of the DELETE. */
    @HTTP(method = "DELETE", path = "/v1/users/me", hasBody = true)
    fun deleteUser(
        @Header("B2C-AUTH-TOKEN") token: String,
        @Body request: RequestUserDelete
    ): Call<ResponseBase<DataUserDelete>>
}
