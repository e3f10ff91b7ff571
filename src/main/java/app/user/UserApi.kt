/*
 * Retrofit endpoints for the Kakao user profile and logout; each returns an unexecuted Call that
 * the caller must execute or enqueue.
 */
package app.user

import com.kakao.sdk.user.model.User
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface UserApi {
    @GET("/v2/user/me")
    fun me(
        @Query("secure_resource") secureResource: Boolean,
        @Query("propertyKeys") properties: String
    ): Call<User>

    @POST("/v1/user/logout")
    fun logout(): Call<Unit>
}
