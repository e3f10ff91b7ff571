package app.user

import com.kakao.sdk.user.model.User
import oh.b_2
import qh.f_2
import qh.o_2
import qh.t_2

interface UserApi {
    /**
     * propertyKeys carries every requested key in a single string.
     */
    @f_2("/v2/user/me")
    fun me(
        @t_2("secure_resource") secureResource: Boolean,
        @t_2("propertyKeys") properties: String
    ): b_2<User>

    @o_2("/v1/user/logout")
    fun logout(): b_2<Unit>
}
