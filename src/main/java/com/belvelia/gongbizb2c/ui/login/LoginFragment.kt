/*
 * Shows the social login screen: it attaches an intro ViewPager2 to a tab indicator and wires the
 * next button, the link text and the four social icons to LoginFragmentClickListener instances
 * that differ only by an integer index. On API 23 and later it also frames the social layout whose
 * name is stored under snsKindHistory. Error streams from the fragment-scoped UsersViewModel go to
 * observers.
 */
package com.belvelia.gongbizb2c.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import com.belvelia.gongbizb2c.R
import app.login.callbacks.LoginBaseFragment
import app.login.callbacks.LoginFragmentClickListener
import app.login.callbacks.TutorialPagerAdapter
import app.chat.ViewModelObserver
import transformer.TutorialPageTransformer
import app.ui.setWhiteStatusBar
import app.click.FacebookLoginHelper
import app.click.PreferenceStore
import app.click.getEmptyText
import app.databinding.FragmentLoginBinding

/**
 * SNS 간편 로그인 화면 프래그먼트입니다.
 *
 * 소개 슬라이더(ViewPager2)와 애플, 구글, 페이스북, 카카오 로그인 버튼을 보여 줍니다.
 */
class LoginFragment : LoginBaseFragment<FragmentLoginBinding>() {

    companion object {
        const val STATE_IDLE = 0
    }

    /**
     * Created by viewModels(), so the instance is scoped to this fragment and survives
     * configuration changes, but it is not shared with the other login screens.
     */
    val viewModel: UsersViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWhiteStatusBar()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result goes to FacebookLoginHelper first and then to the base class, whatever its
        // requestCode.
        FacebookLoginHelper.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun getLayoutId(): Int = R.layout.fragment_login

    override fun initView() {
        observeData(viewModel.error)
    }

    override fun initObservers() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stops before requireActivity and requireContext below, which throw when the fragment is
        // not attached.
        if (!isAdded) return

        // 소개 슬라이더를 탭 레이아웃과 연결합니다.
        val pagerAdapter = TutorialPagerAdapter(requireActivity(), 0)
        val viewPager = binding.viewPager
        viewPager.adapter = pagerAdapter
        // With saving turned off, the pager does not restore its page after recreation and starts
        // again at the first slide.
        viewPager.isSaveEnabled = false
        viewPager.setPageTransformer(TutorialPageTransformer())

        // The configuration callback is empty, so tabs get no text or icon; the tab row only
        // mirrors the page count and the current page.
        TabLayoutMediator(binding.tabLayout, viewPager) { _, _ -> }.attach()

        binding.nextButton.setOnClickListener(LoginFragmentClickListener(this, 5))

        // 링크 텍스트에 밑줄을 긋고 클릭 리스너를 연결합니다.
        binding.linkText.apply {
            paintFlags = paintFlags or android.graphics.Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener(LoginFragmentClickListener(this@LoginFragment, 0))
        }

        // 소셜 간편 로그인 아이콘 클릭 리스너 (애플, 구글, 페이스북, 카카오)
        binding.appleIcon.setOnClickListener(LoginFragmentClickListener(this, 4))
        binding.googleIcon.setOnClickListener(LoginFragmentClickListener(this, 3))
        binding.facebookIcon.setOnClickListener(LoginFragmentClickListener(this, 2))
        binding.kakaoIcon.setOnClickListener(LoginFragmentClickListener(this, 1))

        // 최근 사용한 SNS 로그인 수단의 레이아웃에 'bg_login_sns_current' 테두리를 표시합니다. (API 레벨 23 이상)
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // 이전 강조 테두리를 모두 초기화합니다.
            binding.kakaoLayout.foreground = null
            binding.facebookLayout.foreground = null
            binding.googleLayout.foreground = null
            binding.appleLayout.foreground = null

            val issueBase = ContextCompat.getDrawable(requireContext(), R.drawable.bg_login_sns_current)
            val sharedPreferences = PreferenceStore.preferences
            val snsKind = sharedPreferences.getString("snsKindHistory", String.getEmptyText())
                ?: String.getEmptyText()

            // There is no else branch, so a missing or unrecognized value leaves all four layouts
            // without a frame after the reset above.
            when (snsKind) {
                "KAKAO" -> binding.kakaoLayout.foreground = issueBase
                "FACEBOOK" -> binding.facebookLayout.foreground = issueBase
                "GOOGLE" -> binding.googleLayout.foreground = issueBase
                "APPLE" -> binding.appleLayout.foreground = issueBase
            }
        }

        // The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        viewModel.errorMessageLive.observe(viewLifecycleOwner, ViewModelObserver(viewModel, this))
    }

}
