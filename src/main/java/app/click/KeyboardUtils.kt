/*
 * Closes the soft keyboard and opens a progress dialog in one call, and closes that dialog in the
 * other. The dialog sits in one object-wide field, so every screen shares it. Each new dialog
 * dismisses itself when its activity is destroyed.
 */
package app.click

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.dialog.ProgressLoadingDialog

/**
 * Request helpers: hideKeyboard(fragment) closes the soft keyboard and shows the loading dialog
 * before a request; hideKeyboard() closes that dialog when the answer (or no request) comes.
 */
object KeyboardUtils {
    private var loadingDialog: ProgressLoadingDialog? = null

    @JvmStatic
    fun hideKeyboard(fragment: Fragment) {
        val activity = fragment.activity ?: return
        fragment.view?.let {
            (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(it.windowToken, 0)
        }
        // A call while a dialog is showing reuses it, so overlapping requests keep only one dialog
        // open.
        if (loadingDialog?.isShowing != true) {
            val dialog = ProgressLoadingDialog(activity, 0).also { it.show() }
            loadingDialog = dialog
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    dialog.dismiss()
                    // Clears the field only if it still holds this dialog, so a newer dialog stays
                    // tracked.
                    if (loadingDialog === dialog) loadingDialog = null
                }
            }
            activity.lifecycle.addObserver(observer)
            // Any dismissal, by either path, removes the observer from the lifecycle.
            dialog.setOnDismissListener { activity.lifecycle.removeObserver(observer) }
        }
    }

    @JvmStatic
    fun hideKeyboard() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }
}
