/*
 * Sends the account requests of PasswordDataSource to the server through Retrofit interfaces
 * resolved from ServiceLocator. Each method builds the request from its arguments, enqueues the
 * call so it never blocks, and hands the result to a callback class that wraps both the caller's
 * ResponseCallback and its errorHandler. The user token is read from preferences under "jwt" and
 * the chat token under "jwtChat"; a missing one is sent as an empty string.
 */
package api.callback

import api.UsersAPI
import app.callback.ResponseCallback
import app.click.PreferenceStore
import app.message2.ServiceLocator
import com.belvelia.gongbizb2c.repository.dto.RequestChatAuth
import com.belvelia.gongbizb2c.repository.dto.RequestUsersLogin
import com.belvelia.gongbizb2c.repository.dto.RequestUsersLoginSns
import com.belvelia.gongbizb2c.repository.dto.RequestUsersPassword
import com.belvelia.gongbizb2c.repository.chat.ChatAPI
import com.belvelia.gongbizb2c.repository.model.DataChat
import com.belvelia.gongbizb2c.repository.model.DataMyInfo
import com.belvelia.gongbizb2c.repository.model.DataUsers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.util.ArrayList
import java.util.Objects

class PasswordRepository : PasswordDataSource {
    /**
     * Sends users_idx and users_password as one RequestUsersPassword without blocking. The result
     * arrives later through PasswordCallback, which reports to callback.
     */
    override fun requestPassword(users_idx: Long, users_password: String, errorHandler: (String) -> Unit, callback: ResponseCallback<Objects>) {
        (ServiceLocator.resolveService(PasswordApi::class.java, "provideRetrofit().create\u2026sPasswordAPI::class.java)") as PasswordApi).requestUsersPassword(RequestUsersPassword(users_idx, users_password)).enqueue(PasswordCallback(callback, errorHandler))
    }

    override fun login(phoneNumber: String, password: String, fcmToken: String, errorHandler: (String) -> Unit, callback: ResponseCallback<DataUsers>) {
        // Phone number, password and FCM token go together in one RequestUsersLogin body, and no
        // auth header is sent.
        usersApi().login(RequestUsersLogin(phoneNumber, password, fcmToken)).enqueue(UsersLoginCallback(callback, errorHandler))
    }

    override fun snsLogin(snsKind: String, snsId: String, fcmToken: String, errorHandler: (String) -> Unit, callback: ResponseCallback<DataUsers>, forceShow: Boolean) {
        // forceShow is handed on to UsersFlagCallback, the only callback in this class that
        // receives it.
        usersApi().loginSns(RequestUsersLoginSns(snsKind, snsId, fcmToken)).enqueue(UsersFlagCallback(callback, errorHandler, forceShow))
    }

    override fun getChatAuth(id: Long, type: String, errorHandler: (String) -> Unit, callback: ResponseCallback<DataUsers>) {
        // The type string goes into RequestChatAuth unchanged.
        usersApi().getChatAuth(RequestChatAuth(id, type)).enqueue(UsersCallback(callback, errorHandler))
    }

    override fun registerUsers(snsId: String, snsKind: String, name: String, phoneNumber: String, email: String, fcmToken: String?, birth: String?, gender: String?, profileImage: File?, errorHandler: (String) -> Unit, callback: ResponseCallback<DataUsers>) {
        val text = "text/plain".toMediaTypeOrNull()
        // Null values are left out of the form.
        val fields = HashMap<String, RequestBody>()
        // Example: with fcmToken, birth and gender all null, only the five required keys become
        // text/plain parts.
        mapOf("snsId" to snsId, "snsKind" to snsKind, "name" to name, "phoneNumber" to phoneNumber, "email" to email,
            "fcmToken" to fcmToken, "birth" to birth, "gender" to gender)
            .forEach { (key, value) -> if (value != null) fields[key] = value.toRequestBody(text) }
        val image = profileImage?.let {
            // The part is named "image" and carries the file's own name; the file is read when the
            // request body is written, not here.
            MultipartBody.Part.createFormData("image", it.name, it.asRequestBody("image/*".toMediaTypeOrNull()))
        }
        // Retrofit leaves a null image part out of the multipart request.
        usersApi().registerUsers(fields, image).enqueue(UsersCallback2(callback, errorHandler))
    }

    override fun getMyInfo(errorFunc: (String) -> Unit, callback: ResponseCallback<DataMyInfo>) {
        usersApi().getMyInfo(PreferenceStore.preferences.getString("jwt", "") ?: "").enqueue(MyInfoCallback(callback, errorFunc))
    }

    override fun getChatList(errorHandler: (String) -> Unit, callback: ResponseCallback<ArrayList<DataChat>>) {
        val chatApi = ServiceLocator.resolveService(ChatAPI::class.java, "provideRetrofit().create(ChatAPI::class.java)") as ChatAPI
        // The chat list is authorised by the separate chat token stored as "jwtChat", not by
        // "jwt".
        chatApi.getChatList(PreferenceStore.preferences.getString("jwtChat", "") ?: "").enqueue(ChatListCallback(callback, errorHandler))
    }

    /**
     * Resolves the interface anew on each request rather than keeping it in a field.
     */
    private fun usersApi(): UsersAPI =
        ServiceLocator.resolveService(UsersAPI::class.java, "provideRetrofit().create(UsersAPI::class.java)") as UsersAPI
}
