/*
 * Holds a launcher that starts an activity for a result and hands the result to a MultiCallback
 * built on this fragment, plus a sign-in client that subclasses assign.
 */
package app.ui2

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import app.callback2.MultiCallback

abstract class ActivityResultBindingFragment<T : ViewDataBinding> : BaseBindingFragment<T>() {
    /**
     * Registered in a field initializer, so registration runs while the fragment is constructed.
     * That is before it is created, which registerForActivityResult requires.
     */
    @JvmField
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            MultiCallback(this) as ActivityResultCallback<ActivityResult>
        )

    lateinit var tracker: com.google.android.gms.auth.api.signin.GoogleSignInClient

    companion object {
        const val DEFAULT_CODE2 = 0
    }
}
