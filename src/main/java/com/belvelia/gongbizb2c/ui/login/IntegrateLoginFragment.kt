/*
 * Drives the combined login screen. onViewCreated binds the fragment into the layout, fills a
 * swipeable tutorial pager linked to indicator tabs, and observes the view model's registered and
 * errorMessageLive streams for the view's lifecycle. onLoginOptionClick takes the clicked view and
 * routes by its id. It starts Apple or Kakao sign-in with the fragment's UsersViewModel, or
 * navigates to the privacy or service terms page.
 */
package com.belvelia.gongbizb2c.ui.login

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.login.callbacks.IntegrateLoginBaseFragment
import app.login.callbacks.TutorialPagerAdapter
import app.ui2.LiveDataObserver
import com.google.android.material.tabs.TabLayoutMediator
import com.belvelia.gongbizb2c.R
import app.databinding.IntegrateLoginFragmentBinding
import app.navigation.TermsLink
import app.chat.ViewModelObserver
import transformer.TutorialPageTransformer
import app.ui.setWhiteStatusBar
import app.click.AppleSignInHelper
import app.click.KakaoLogin
import app.click.getSpaceText

class IntegrateLoginFragment : IntegrateLoginBaseFragment<IntegrateLoginFragmentBinding>() {

    val viewModel: UsersViewModel by viewModels()

    companion object {
        // Held in the companion, so one value is shared by every instance and outlives any single
        // fragment.
        @JvmField var isLoginInProgress = false
    }

    override fun getLayoutId() = R.layout.fragment_integrate_login

    override fun initView() {
        observeData(viewModel.error)
    }

    override fun initObservers() {
    }

    fun onLoginOptionClick(view: View) {
        // A view id not listed here falls through the when and does nothing.
        when (view.id) {
            R.id.ll_apple_login -> {
                AppleSignInHelper.signInWithApple(this, viewModel)
            }

            R.id.ll_kakao_login -> {
                KakaoLogin.startLogin(this, viewModel)
            }

            R.id.tv_policy_privacy -> {
                // navController is nullable, so no navigation happens when it is null. Both terms
                // cases pass String.getSpaceText() with a fixed page address.
                navController?.navigate(TermsLink(String.getSpaceText(), "https://b2c-web.bookingapp.example/policy/privacy"))
            }

            R.id.tv_policy_service -> {
                navController?.navigate(TermsLink(String.getSpaceText(), "https://b2c-web.bookingapp.example/policy/service"))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWhiteStatusBar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding as IntegrateLoginFragmentBinding).apply {
            setFragment(this@IntegrateLoginFragment)
            infoPager.adapter = TutorialPagerAdapter(requireActivity(), 0)
            // With state saving off, the pager does not restore a saved position when the view is
            // recreated.
            infoPager.isSaveEnabled = false
            infoPager.setPageTransformer(TutorialPageTransformer())
            // The tab callback is empty, so the tabs get no text and only mirror the pager's
            // current page.
            TabLayoutMediator(
                indicatorTabs,
                infoPager
            ) { _, _ -> }.attach()
        }

        // Both observers use viewLifecycleOwner, so they detach with the view and are not stacked
        // when it is recreated.
        viewModel.registered.observe(
            viewLifecycleOwner, LiveDataObserver(this)
        )

        viewModel.errorMessageLive.observe(
            viewLifecycleOwner, ViewModelObserver(viewModel, this@IntegrateLoginFragment)
        )
    }
}
