/*
 * Holds the phone number and verification code fields of an SMS check, along with a countdown
 * timer and a send-code button. Callers must call setLifecycleOwner before setViewModel, which
 * then observes the view model's loading and timer LiveData. Both observers are handed this view.
 * The text watcher, the click handler and the observers all receive this view. Its state fields,
 * such as isCertified, certType, userId and pendingCode, are public and mutable for them to use.
 */
package com.belvelia.gongbizb2c.utils.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import app.chat.ViewModelObserver
import com.belvelia.gongbizb2c.ui.login.UsersViewModel
import app.databinding.SmsAuthViewBinding
import app.solvinia.ClickHandler
import app.signup.CertNumberWatcher
import app.signup.CertTimer
import app.ui2.LiveDataObserver

class SMSAuthView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, DEFAULT_STYLE_FLAG) {

    @JvmField var isCertified: Boolean = false

    @JvmField val binding: SmsAuthViewBinding =
        SmsAuthViewBinding.inflate(LayoutInflater.from(context), this, true)

    @JvmField var userViewModel: UsersViewModel? = null

    private var lifecycleOwner: LifecycleOwner? = null

    @JvmField var certType: String = ""

    /**
     * With matches() this accepts exactly eleven digits and nothing else. containsMatchIn would
     * also accept longer text.
     */
    val phoneNumberPattern = "\\d{11}".toRegex()
    val defaultRetryMillis: Long = 30000L
    /**
     * 180000 ms is three minutes. It is passed to CertTimer once when the view is built, so
     * changing this field later does not alter that timer.
     */
    private var timeoutMillis: Long = 180000L
    @JvmField var retryIntervalMillis: Long = defaultRetryMillis
    var pendingCode: String = ""
    @JvmField var userId: Long = -1L
    @JvmField var isSNS: Boolean = false

    /**
     * Declared after binding and timeoutMillis because property initializers run top to bottom.
     * Moving it above them would read them before they are set.
     */
    @JvmField var countDownTimer: CountDownTimer =
        CertTimer(
            binding.timeText,
            this,
            binding.phoneNumberInput,
            binding.sendCodeText,
            timeoutMillis
        )

    private var sendButtonListener: (() -> Unit)? = null

    lateinit var phoneInput: RippleEditText

    lateinit var codeEditView: RippleEditText

    /**
     * Set only through setViewName. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewName: RippleEditText
        private set

    var sendCodeButton: TextView? = null

    init {
        // The watcher gets this view and the code field's TextInputLayout.
        binding.codeInput.getTextInputLayout().let { textInputLayout ->
            binding.codeInput.textInputEditText
                .addTextChangedListener(
                    CertNumberWatcher(this, textInputLayout)
                )
        }

        phoneInput = binding.phoneNumberInput
        codeEditView = binding.codeInput

        sendCodeButton = binding.sendCodeText
        sendCodeButton?.setOnClickListener(
            ClickHandler(this)
        )
    }

    fun setViewModel(viewModel: UsersViewModel?) {
        // Resets certification each time a view model is attached. Throws NullPointerException if
        // no non-null owner was given to setLifecycleOwner first. Each call adds another pair of
        // observers.
        isCertified = false
        userViewModel = viewModel

        viewModel?.apply {
            loading.observe(
                lifecycleOwner!!,
                LiveDataObserver(this@SMSAuthView)
            )

            timer.observe(
                lifecycleOwner!!,
                ViewModelObserver(this@SMSAuthView, this)
            )
        }
    }

    fun setCertType(setCertType: String) {
        certType = setCertType
    }

    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        this.lifecycleOwner = lifecycleOwner
    }

    fun setSendButtonListener(sendButtonListener: (() -> Unit)?) {
        this.sendButtonListener = sendButtonListener
    }

    fun getSendButtonListener() = sendButtonListener

    fun getBinding() = binding

    fun getUserId() = userId

    companion object {
        @StyleRes
        const val DEFAULT_STYLE_FLAG: Int = com.belvelia.gongbizb2c.R.style.Theme_MaterialComponents
    }

    fun setViewName(v :RippleEditText) {
        viewName=v
    }
}
