/*
 * Shows the phone login screen. After the view exists, it looks up the NavController once and
 * passes it to the observer of errorMessageLive and to the listeners on the join and password
 * texts. The login text and the four social icons get LoginPhoneClickListener instances that
 * differ only by an integer index. On API 23 and later it frames the social layout named under
 * snsKindHistory, as LoginFragment does.
 */
package com.belvelia.gongbizb2c.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.belvelia.gongbizb2c.R
import app.login.callbacks.LoginPhoneBaseFragment
import app.login.callbacks.LoginPhoneClickListener
import app.login.callbacks.LoginPhoneNavClickListener
import app.login.callbacks.LoginPhoneSnsObserver
import app.ui.setWhiteStatusBar
import app.click.FacebookLoginHelper
import app.click.PreferenceStore
import app.databinding.LoginBinding

/**
 * 전화번호 로그인 화면 프래그먼트입니다.
 */
class LoginPhoneFragment : LoginPhoneBaseFragment<LoginBinding>() {

    companion object {
        const val STATE_IDLE = 0
    }

    val viewModel: UsersViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWhiteStatusBar()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        FacebookLoginHelper.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun getLayoutId(): Int = R.layout.fragment_login_phone

    override fun initView() {
        observeData(viewModel.error)
    }

    override fun initObservers() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isAdded) return

        // This must run in onViewCreated or later, inside a NavHostFragment's hierarchy, because
        // findNavController throws when it finds no controller.
        val navController = NavHostFragment.findNavController(this@LoginPhoneFragment)

        // The observer receives the NavController so it can change screens in response to the
        // error message stream, and it stops when the view is destroyed.
        viewModel.errorMessageLive.observe(viewLifecycleOwner, LoginPhoneSnsObserver(viewModel, this, navController))

        binding.loginText.setOnClickListener(LoginPhoneClickListener(this@LoginPhoneFragment, 0))

        // 회원가입, 비밀번호 찾기 텍스트는 내비게이션 컨트롤러로 화면을 이동합니다.
        binding.joinText.setOnClickListener(LoginPhoneNavClickListener(navController, 0))

        // The index, 1 here and 0 for joinText, is the only thing that tells these two listener
        // instances apart.
        binding.passwordText.setOnClickListener(LoginPhoneNavClickListener(navController, 1))

        // The icons use the same index mapping as LoginFragment: kakao 1, facebook 2, google 3 and
        // apple 4.
        binding.kakaoIcon.setOnClickListener(LoginPhoneClickListener(this, 1))
        binding.facebookIcon.setOnClickListener(LoginPhoneClickListener(this, 2))
        binding.googleIcon.setOnClickListener(LoginPhoneClickListener(this, 3))
        binding.appleIcon.setOnClickListener(LoginPhoneClickListener(this, 4))

        // 최근 사용한 SNS 로그인 수단의 레이아웃을 강조 표시합니다. (API 레벨 23 이상)
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // 이전 강조 테두리를 모두 초기화합니다.
            binding.kakaoLayout.foreground = null
            binding.facebookLayout.foreground = null
            binding.googleLayout.foreground = null
            binding.appleLayout.foreground = null

            val issueBase = ContextCompat.getDrawable(requireContext(), R.drawable.bg_login_sns_current)
            val sharedPreferences = PreferenceStore.preferences
            // The elvis covers a null from getString. A missing key, or any value other than the
            // four names below, leaves every frame cleared.
            val snsKind = sharedPreferences.getString("snsKindHistory", "") ?: ""

            when (snsKind) {
                "KAKAO" -> binding.kakaoLayout.foreground = issueBase
                "FACEBOOK" -> binding.facebookLayout.foreground = issueBase
                "GOOGLE" -> binding.googleLayout.foreground = issueBase
                "APPLE" -> binding.appleLayout.foreground = issueBase
            }
        }

    }

}
