/*
 * Runs a sign-up form with SMS code verification. onViewCreated reads the account fields from
 * arguments, disables the sign-up button and greys it out, and sets up the auth view. It also
 * observes the timer and error messages and registers a receiver for SMS Retriever broadcasts,
 * which onDestroyView unregisters. When a broadcast reports success, the receiver starts the
 * consent intent it carries. A RESULT_OK reply to that request arrives in onActivityResult, which
 * strips the non-digits from the message and writes the rest into the code field. onStart calls
 * receiveSmsConsent and SessionHelper.refresh each time the fragment starts.
 */
package com.belvelia.gongbizb2c.ui.login

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.login.callbacks.IntegrateSignUpBaseFragment
import app.login.callbacks.SmsAuthViewAction
import app.ui2.LiveDataObserver
import androidx.core.content.ContextCompat
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.belvelia.gongbizb2c.R
import app.databinding.IntegrateSignUpFragmentBindingBase
import app.util.receiveSmsConsent
import app.dialog.ViewClickHandler
import app.chat.ViewModelObserver
import app.ui.setWhiteStatusBar
import utils.SessionHelper
import java.util.regex.Pattern

class IntegrateSignUpFragment : IntegrateSignUpBaseFragment<IntegrateSignUpFragmentBindingBase>() {

    companion object {
        const val DEFAULT_MODE = 0
    }

    val viewModel: UsersViewModel by viewModels()
    /**
     * These lateinit fields are set only in onViewCreated and only when arguments exist. Reading
     * them otherwise throws UninitializedPropertyAccessException.
     */
    lateinit var snsId: String
    lateinit var userName: String
    lateinit var email: String
    lateinit var snsKind: String

    /**
     * Ties the consent activity started by smsReceiver to its reply in onActivityResult; both
     * sides must use this value.
     */
    private val smsConsentRequestCode = 2

    override fun getLayoutId() = R.layout.fragment_integrate_sign_up

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful reply to the consent request is handled. A declined prompt gives
        // another result code and leaves the field unchanged.
        if ((requestCode == smsConsentRequestCode) && (resultCode == Activity.RESULT_OK)) {
            data?.run {
                val message = getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                message?.let {
                    // [^0-9] matches each non-digit, so replaceAll keeps every digit in order. For
                    // example "Code 1234 sent" becomes 1234, and "A1 code 2345" becomes 12345.
                    val p = Pattern.compile("[^0-9]")
                    val m = p.matcher(it)
                    val m2 = m.replaceAll("")
                    (binding as IntegrateSignUpFragmentBindingBase).authView.codeEditView.text = m2
                }
            }
        }
    }


    override fun initView() {
        observeData(viewModel.error)
    }

    override fun initObservers() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWhiteStatusBar()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only on first creation.
        receiveSmsConsent()
        SessionHelper.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding as IntegrateSignUpFragmentBindingBase).apply {
            setFragment(this@IntegrateSignUpFragment)
            arguments?.let {
                // Missing keys fall back to an empty string, so all four fields are initialised
                // whenever a bundle is present.
                snsId = it.getString("snsId", "")
                userName = it.getString("name", "")
                email = it.getString("email", "")
                snsKind = it.getString("snsKind", "")
            }
            toolbar.setNavigationOnClickListener(ViewClickHandler(this@IntegrateSignUpFragment))

            signUpButton.isEnabled = false

            signUpButton.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.grayscale_gray_300
                )
            )

            authView.apply {
                setLifecycleOwner(this@IntegrateSignUpFragment)
                setCertType("JOIN")
                setViewModel(viewModel)
                // Inside this apply, this is authView, so the send-button action is built around
                // the auth view rather than the fragment.
                setSendButtonListener(
                    SmsAuthViewAction(
                        this
                    )
                )
            }

            viewModel.timer.observe(
                viewLifecycleOwner, LiveDataObserver(this@IntegrateSignUpFragment)
            )

            viewModel.errorMessageLive.observe(
                viewLifecycleOwner, ViewModelObserver(viewModel, this@IntegrateSignUpFragment)
            )
        }
        val intentFilter =
            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // SEND_PERMISSION limits delivery to senders holding that permission. Pairing with the
        // unregister in onDestroyView keeps one registration per view.
        requireContext().registerReceiver(
            smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION,
            null
        )
    }

    override fun onDestroyView() {
        // Unregistering here balances the registration in onViewCreated. Without it the receiver
        // stays attached to the context after the view is gone.
        requireContext().unregisterReceiver(smsReceiver)
        super.onDestroyView()
    }

    /**
     * Created once with the fragment, so the same object is passed to both registerReceiver and
     * unregisterReceiver.
     */
    private val smsReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                val extras = intent.extras
                // Only a SUCCESS status starts the prompt; any other status code ends handling.
                if ((extras?.get(SmsRetriever.EXTRA_STATUS) as Status).statusCode == CommonStatusCodes.SUCCESS) {
                    val consentIntent: Intent? =
                        extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT)
                    try {
                        // The user's reply comes back to this fragment's onActivityResult under
                        // smsConsentRequestCode.
                        startActivityForResult(consentIntent, smsConsentRequestCode)
                    } catch (e: ActivityNotFoundException) {
                        // ignored when no activity can show the consent prompt
                    }
                }
            }
        }
    }
}
