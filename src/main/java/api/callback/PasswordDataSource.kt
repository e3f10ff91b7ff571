package api.callback

import app.callback.ResponseCallback
import com.belvelia.gongbizb2c.repository.model.DataChat
import com.belvelia.gongbizb2c.repository.model.DataMyInfo
import com.belvelia.gongbizb2c.repository.model.DataUsers
import java.io.File
import java.util.ArrayList
import java.util.Objects

/**
 * The user account requests the view models send (login, sign-up, chat token, my info,
 * password). PasswordRepository sends them to the server.
 */
interface PasswordDataSource {
    fun requestPassword(users_idx: Long, users_password: String, errorHandler: (String) -> Unit, callback: ResponseCallback<Objects>)

    fun login(phoneNumber: String, password: String, fcmToken: String, errorHandler: (String) -> Unit, callback: ResponseCallback<DataUsers>)

    /** forceShow: whether a server error message also goes to errorHandler. */
    fun snsLogin(snsKind: String, snsId: String, fcmToken: String, errorHandler: (String) -> Unit, callback: ResponseCallback<DataUsers>, forceShow: Boolean)

    /** Fetches the chat server token (data.jwt) for the user id and chat type ("b2c"). */
    fun getChatAuth(id: Long, type: String, errorHandler: (String) -> Unit, callback: ResponseCallback<DataUsers>)

    /** Sign-up with the SNS account's details and, when there is one, its profile image. */
    fun registerUsers(snsId: String, snsKind: String, name: String, phoneNumber: String, email: String, fcmToken: String?, birth: String?, gender: String?, profileImage: File?, errorHandler: (String) -> Unit, callback: ResponseCallback<DataUsers>)

    fun getMyInfo(errorFunc: (String) -> Unit, callback: ResponseCallback<DataMyInfo>)

    /** The user's chat rooms, with the chat token "jwtChat" (MainViewModel.connectChat). */
    fun getChatList(errorHandler: (String) -> Unit, callback: ResponseCallback<ArrayList<DataChat>>)
}
