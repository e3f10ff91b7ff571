/*
 * Registers a user from SNS login data as a coroutine block: invoke starts run() on the completion
 * it is given. run() downloads the profile image on the IO dispatcher and saves it to a file on
 * the Default dispatcher. It then passes the account fields, the stored fcmToken and that file to
 * viewModel.registerUser. If the image cannot be read, the file is null and registration still
 * goes ahead.
 */
package app.login.callbacks

import android.graphics.BitmapFactory
import app.click.PreferenceStore
import app.codec.PriceFormatter
import app.ui.createImageFile
import com.belvelia.gongbizb2c.repository.model.DataSnsInfo
import com.belvelia.gongbizb2c.ui.login.IntegrateLoginFragment
import com.belvelia.gongbizb2c.ui.login.UsersViewModel
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL

class SnsLoginUploadTask(
    private val viewModel: UsersViewModel,
    private val snsInfo: DataSnsInfo,
    private val fragment: IntegrateLoginFragment
) : Function2<CoroutineScope, Continuation<*>, Any?> {
    /** The form the Java callers launch as a coroutine block; the completion slot is unused. */
    constructor(viewModel: UsersViewModel, snsInfo: DataSnsInfo, fragment: IntegrateLoginFragment, completion: Continuation<*>?) : this(viewModel, snsInfo, fragment)

    /**
     * run() resumes the given completion directly, so invoke returns either the suspension marker
     * or Unit once run() finishes without suspending.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        ::run.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    suspend fun run() {
        // The profile image is downloaded, written to a file and sent with the sign-up data
        val bitmap = withContext(Dispatchers.IO) {
            fragment.showLoading()
            val url = snsInfo.profileImage
            // Any failure while opening or reading the URL is printed and yields a null bitmap
            // rather than ending the task.
            try {
                //Read Bitmap from URL
                URL(url).openStream().use { BitmapFactory.decodeStream(it) }
            } catch (e: MalformedURLException) {
                e.printStackTrace()
                null
            } catch (e: IOException) {
                e.printStackTrace()
                null
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        val file = withContext(Dispatchers.Default) {
            // With a null bitmap no image file is created, so file stays null.
            bitmap?.let {
                PriceFormatter.saveBitmap(
                    bitmap = it,
                    file = fragment.createImageFile(),
                )
            }
        }


        val id = snsInfo.id
        val kind = snsInfo.kind
        val name = snsInfo.name
        val tel = snsInfo.phoneNumber
        val email = snsInfo.email
        // An absent preference or a stored null both become the string none.
        val fcmToken = PreferenceStore.preferences.getString("fcmToken", "none") ?: "none"
        val birth = snsInfo.birth
        // true maps to MALE, false to FEMALE, and null leaves gender null.
        val gender = if (snsInfo.gender != null && snsInfo.gender == true) {"MALE"} else if(snsInfo.gender != null && snsInfo.gender == false) {"FEMALE"} else {null}

        viewModel.registerUser(id, kind, name, tel, email, fcmToken, birth, gender, file)
    }
}
