package api

import com.belvelia.gongbizb2c.repository.dto.RequestChatAuth
import com.belvelia.gongbizb2c.repository.dto.RequestUserMyInfo
import com.belvelia.gongbizb2c.repository.dto.RequestUsers
import com.belvelia.gongbizb2c.repository.dto.RequestUsersLogin
import com.belvelia.gongbizb2c.repository.dto.RequestUsersLoginSns
import com.belvelia.gongbizb2c.repository.dto.RequestUsersSns
import com.belvelia.gongbizb2c.repository.model.DataId
import com.belvelia.gongbizb2c.repository.model.DataMyInfo
import com.belvelia.gongbizb2c.repository.model.DataUsers
import com.belvelia.gongbizb2c.repository.model.DataUsersImage
import com.belvelia.gongbizb2c.repository.model.ResponseBase
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap

/**
 * User account endpoints. The token goes in the B2C-AUTH-TOKEN header.
 */
interface UsersAPI {
    /** Sign-up with phone number and password. */
    @POST("/v1/users")
    fun createUser(@Body request: RequestUsers): Call<ResponseBase<DataUsers>>

    /** Sign-up with an SNS account. */
    @POST("/v1/users/sns")
    fun createUserSns(@Body request: RequestUsersSns): Call<ResponseBase<DataUsers>>

    /** Sign-up from an SNS login: the account's fields as form parts, and its profile image as "image" when there is one. */
    @Multipart
    @POST("/v1/users/sns/register")
    fun registerUsers(
        @PartMap fields: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part image: MultipartBody.Part?
    ): Call<ResponseBase<DataUsers>>

    @POST("/v1/users/login")
    fun login(@Body request: RequestUsersLogin): Call<ResponseBase<DataUsers>>

    @POST("/v1/users/login/sns")
    fun loginSns(@Body request: RequestUsersLoginSns): Call<ResponseBase<DataUsers>>

    /** Token for the chat server (data.jwt). */
    @POST("/v1/users/chat-auth")
    fun getChatAuth(@Body request: RequestChatAuth): Call<ResponseBase<DataUsers>>

    @GET("/v1/users/me")
    fun getMyInfo(@Header("B2C-AUTH-TOKEN") token: String): Call<ResponseBase<DataMyInfo>>

    @PUT("/v1/users/me")
    fun editMyInfo(
        @Header("B2C-AUTH-TOKEN") token: String,
        @Body request: RequestUserMyInfo
    ): Call<ResponseBase<DataId>>

    /** The profile image, as the multipart part "image". */
    @Multipart
    @POST("/v1/users/me/image")
    fun uploadImage(
        @Header("B2C-AUTH-TOKEN") token: String,
        @Part image: MultipartBody.Part
    ): Call<ResponseBase<DataUsersImage>>
}
