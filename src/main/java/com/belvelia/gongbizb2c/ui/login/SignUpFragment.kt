/*
 * Runs the sign-up form. It disables the finish menu item and sets up SMS certification with type
 * JOIN. It attaches text watchers to the password and username fields, listeners to the agreement
 * view, and observers to the timer and error streams. The watchers and listeners receive the
 * fragment, and updateFinishButton recomputes the finish state from certification, the two
 * validity flags and both agreements.
 */
package com.belvelia.gongbizb2c.ui.login

import ticket.CheckedChangeListener
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.belvelia.gongbizb2c.R
import app.codec.PriceFormatter
import app.callback2.MultiCallback
import app.login.callbacks.BaseHiltSignUpFragment
import app.login.callbacks.SignUpCheckWatcher
import app.login.callbacks.SignUpClickListener
import app.login.callbacks.SignUpInputWatcher
import app.login.callbacks.SignUpObserver
import app.ui.setWhiteStatusBar
import app.util.hideKeyboard
import app.databinding.SignUpBinding

/**
 * 회원가입 화면 프래그먼트입니다.
 *
 * 본인 인증 상태, 입력값 유효성, 약관 동의 여부에 따라 완료 메뉴를 활성화합니다.
 */
class SignUpFragment : BaseHiltSignUpFragment<SignUpBinding>() {

    companion object {
        const val STATE_IDLE = 0
    }

    /**
     * These are public and read by updateFinishButton. Both start false, so finish cannot be
     * enabled until they are set.
     */
    @JvmField var emailValid = false
    @JvmField var passwordValid = false
    val viewModel: UsersViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWhiteStatusBar()
    }

    override fun getLayoutId(): Int = R.layout.fragment_signup
    override fun initObservers() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!isAdded) return

        // 상단 툴바: 완료 메뉴는 처음에 비활성화합니다.
        val toolbarSignup = binding.toolbar
        // findItem is not null-checked here, so the inflated menu must contain menu_signUp_finish
        // or this line throws.
        toolbarSignup.menu.findItem(R.id.menu_signUp_finish).isEnabled = false
        toolbarSignup.setNavigationOnClickListener(
            SignUpClickListener(this, 0)
        )
        toolbarSignup.setOnMenuItemClickListener(MultiCallback(this))

        // 본인 인증 뷰 설정
        binding.smsAuthView.setLifecycleOwner(this@SignUpFragment)
        // 회원가입용 본인 인증 유형(JOIN)을 설정
        binding.smsAuthView.setCertType("JOIN")
        binding.smsAuthView.setViewModel(viewModel)

        // 입력 필드 텍스트 감시
        binding.passwordInput.textInputEditText.addTextChangedListener(
            SignUpCheckWatcher(this))
        binding.usernameInput.textInputEditText.addTextChangedListener(
            SignUpInputWatcher(this))

        // 약관 동의 뷰 리스너 등록
        binding.agreementView.setListener(
            SignUpClickListener(this, 1)
        )
        binding.agreementView.addOnCheckedChangeListener(
            CheckedChangeListener(this)
        )

        val callbackIsTimelyIssue =
            SignUpObserver(this, 0)
        viewModel.timer.observe(viewLifecycleOwner, callbackIsTimelyIssue)

        val callbackSignUpObserver =
            SignUpObserver(this, 1)
        viewModel.errorMessageLive.observe(
                viewLifecycleOwner, callbackSignUpObserver)
    }

    /**
     * Recomputes the whole condition on each call, so it can turn finish off as well as on. For
     * example, certified, both flags true and privacy agreed, but terms not agreed, gives false.
     */
    fun updateFinishButton() {
        binding.toolbar.menu.findItem(R.id.menu_signUp_finish).isEnabled =
        (binding.smsAuthView.isCertified
            && emailValid
            && passwordValid
            && binding.agreementView.isPrivacyAgreed
            && binding.agreementView.isTermsAgreed
        )

    }

    /**
     * Runs on every stop, not only on removal, so PriceFormatter.unregister is called and the
     * keyboard is hidden whenever the screen leaves view.
     */
    override fun onStop() {
        super.onStop()
        PriceFormatter.unregister(this)
        hideKeyboard()
    }

    override
    fun initView() {
        observeData(viewModel.error)
    }

}
