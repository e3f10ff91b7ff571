@file:JvmName("ViewExtensions")

package app.util

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.codec.PriceFormatter
import com.google.android.gms.auth.api.phone.SmsRetriever

/** dp to whole pixels. */
fun Int.toPx(): Int = PriceFormatter.toPx(this)

/** dp to pixels. */
fun Float.dpToPx(): Float = this * Resources.getSystem().displayMetrics.density

/** dp to pixels, as a Float. */
fun Int.dpToPxFloat(): Float = toFloat().dpToPx()

/** VISIBLE for true, GONE for false. */
fun Boolean.toVisibility(): Int = if (this) View.VISIBLE else View.GONE

/** Closes the soft keyboard that editText opened. */
fun Fragment.hideKeyboard(editText: EditText) {
    (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(editText.windowToken, 0)
}

/** Starts the SMS User Consent API: the next SMS with a code is offered to the app through SMS_RETRIEVED_ACTION. */
fun Fragment.receiveSmsConsent() {
    SmsRetriever.getClient(requireContext()).startSmsUserConsent(null)
}

/** dp to pixels. */
fun dp(value: Float): Float = value.dpToPx()

/** Short toast with the message. */
fun Fragment.showToast(message: String) {
    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
}
