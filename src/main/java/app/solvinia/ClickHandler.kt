/*
 * Handles clicks for four kinds of target through a single View.OnClickListener, choosing the
 * branch by the integer code fixed by whichever public constructor built it. onClick casts target
 * back to the type that constructor took, so code and target always match. The calendar branch
 * works with WeekCalendarFragment and its SolviNiaFragment: it updates the view model's date, then
 * redraws and re-highlights. The SMS branch reads and checks the typed phone number, then sends
 * either a join certificate request or a reset request carrying the name. Each request runs as an
 * enqueued Retrofit call whose callbacks report back to the user view model.
 */
package app.solvinia

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import app.click.PreferenceStore
import app.click.removeSpaces
import app.login.callbacks.UsersObjectsCallback as PhoneCertResponseFunction
import app.login.callbacks.PhoneTransferErrorFunction
import app.login.callbacks.SignUpTransferErrorFunction
import app.login.callbacks.UsersObjectsCallbackB
import app.network.RetrofitProvider
import api.callback.ObjectsCallback
import api.callback.UsersObjectsCallback
import api.callback.UsersSmsCertAPI
import app.treatmentlist.ProductViewHolder
import com.belvelia.gongbizb2c.R
import com.belvelia.gongbizb2c.repository.dto.RequestUsersSmsCert
import com.belvelia.gongbizb2c.repository.dto.RequestUsersSmsCertReset
import com.belvelia.gongbizb2c.ui.web.WebViewFragment
import com.belvelia.gongbizb2c.utils.view.SMSAuthView

class ClickHandler private constructor(
    val type: Int,
    val target: Any?
) : View.OnClickListener {

    /**
     * Codes are 0 calendar date, 1 product row, 2 web back button and 3 SMS send; onClick treats
     * any code other than 0 to 2 as SMS.
     */
    constructor(weekCalendarFragment: WeekCalendarFragment) : this(0, weekCalendarFragment)
    constructor(productViewHolder: ProductViewHolder) : this(1, productViewHolder)
    constructor(webViewFragment: WebViewFragment) : this(2, webViewFragment)
    constructor(smsAuthView: SMSAuthView) : this(3, smsAuthView)

    override fun onClick(view: View) {
        if (type == 0) {
            // Clears the previous date highlight and selects the clicked date
            val fragment = target as WeekCalendarFragment
            // emptyView holds the label that highlightSelected marked last, so resetting its
            // colour and background removes the old highlight.
            fragment.employeeFragment?.emptyView?.let {
                (it as TextView).run {
                    setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.on_black))
                    setBackgroundResource(0)
                }
            }

            // renderWeek stores each day's millis in the label tag; any other tag skips the date
            // update, but the week is still redrawn.
            if (view.tag is Long) {
                val millis = view.tag as Long
                fragment.employeeFragment?.viewModel?.setSelectedDate(millis)
            }
            // renderWeek(false) resets all seven labels without attaching new listeners, then the
            // clicked label is highlighted and becomes the new emptyView.
            fragment.renderWeek(reload = false)
            fragment.highlightSelected(view as TextView)
            
        } else if (type == 1) {
            // Marks the bound product as selected
            val holder = target as ProductViewHolder
            // If the binding has no product, nothing happens; otherwise the id is saved under
            // "selectedId" before the product is flagged and passed to the listener.
            holder.binding.products?.let {
                PreferenceStore.put("selectedId", it.id)
                it.isSelected = true
                holder.productAnyListener.invoke(it)
            }
            
        } else if (type == 2) {
            // Goes back in the web view history, or leaves the screen when there is none
            val fragment = target as WebViewFragment
            // Steps back through the web history first and pops the navigation back stack only
            // when no history is left.
            if (fragment.binding.webView.canGoBack()) {
                fragment.binding.webView.goBack()
            } else {
                NavHostFragment.findNavController(fragment).popBackStack()
            }
            
        } else {
            // Requests an SMS certificate for the entered phone number
            val smsView = target as SMSAuthView
            // pendingCode keeps the raw text, spaces included; spaces are removed only when the
            // request body is built.
            smsView.pendingCode = smsView.phoneInput?.text ?: ""

            if (smsView.phoneNumberPattern.matches(smsView.pendingCode)) {
                // certType "JOIN" sends a certificate for the number alone; every other certType
                // goes to the reset path, which also needs a name.
                if (TextUtils.equals(smsView.certType, "JOIN")) {

                    // The send-button listener fires before the view-model check, so it runs even
                    // when no request follows.
                    smsView.getSendButtonListener()?.invoke()

                    // With no view model attached, the click ends silently after the listener
                    // call.
                    val viewModel = smsView.userViewModel ?: return

                    val iDataRepository = viewModel.dataRepository
                    val removeSpaces = removeSpaces(smsView.pendingCode)

                    // The error handler is cast to a function taking the error message string.
                    val transferError = PhoneTransferErrorFunction(viewModel) as (String) -> Unit
                    val response = PhoneCertResponseFunction(viewModel)

                    // Each click builds a new service from RetrofitProvider; enqueue returns at
                    // once, and the result arrives later through the callbacks.
                    val certAPI: UsersSmsCertAPI = RetrofitProvider.provideRetrofit().create(UsersSmsCertAPI::class.java)
                    certAPI.sendCert(RequestUsersSmsCert(removeSpaces))
                        .enqueue(UsersObjectsCallback(response, transferError))

                } else {

                    val viewName = smsView.viewName ?: return
                    // An empty name field sends nothing and shows a toast asking for the name.
                    if (!TextUtils.isEmpty(viewName.text)) {

                        val userViewModel = smsView.userViewModel ?: return
                        val authCode = smsView.pendingCode
                        val name = viewName.text.toString()

                        val iDataRepository2 = userViewModel.dataRepository
                        val removeSpaces2 = removeSpaces(authCode)

                        val transferError2 = SignUpTransferErrorFunction(userViewModel) as (String) -> Unit
                        val response2 = UsersObjectsCallbackB(userViewModel)

                        val resetAPI: UsersSmsCertAPI = RetrofitProvider.provideRetrofit().create(UsersSmsCertAPI::class.java)
                        // The reset request carries the number with spaces removed, together with
                        // the typed name.
                        resetAPI.resetCert(RequestUsersSmsCertReset(removeSpaces2, name))
                            .enqueue(ObjectsCallback(response2, transferError2))

                    } else {
                        Toast.makeText(viewName.context, "이름을 입력해주세요.", Toast.LENGTH_SHORT).show()
                    }
                }
            } else {
                // A number that fails phoneNumberPattern shows a toast saying it must be 10 to 11
                // digits.
                Toast.makeText(smsView.context, "휴대폰번호는 10~11자리로 입력해주세요.", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
