/*
 * Runs the onboarding pager, with a tab strip linked to it as a page indicator. The skip and next
 * buttons route through TutorialClickListener with flags 0 and 1. onTutorialFinished marks
 * onboarding as done and moves to the login flow.
 */
package com.belvelia.gongbizb2c.ui.tutorial

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.click.FragmentUtils
import app.click.PreferenceStore
import com.google.android.material.tabs.TabLayoutMediator
import com.belvelia.gongbizb2c.R
import app.databinding.OnboardingBindingBase
import onboarding.TutorialClickListener
import app.login.callbacks.TutorialPagerAdapter
import transformer.TutorialPageTransformer
import app.ui.setWhiteStatusBar
import app.ui2.BaseBindingFragment2

class TutorialFrameFragment : BaseBindingFragment2<OnboardingBindingBase>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_tutorial
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWhiteStatusBar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isAdded) {
            return
        }
        // The adapter is null when the fragment has no activity.
        binding.viewPager.adapter =
            activity?.let {
                TutorialPagerAdapter(
                    it,
                    1
                )
            }
        // The pager's own position is not saved or restored with the view hierarchy.
        binding.viewPager.isSaveEnabled = false
        binding.viewPager.setPageTransformer(TutorialPageTransformer())
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { _, _ -> }.attach()
        binding.btnSkip.setOnClickListener(TutorialClickListener(this, 0))
        binding.btnNext.setOnClickListener(TutorialClickListener(this, 1))
    }

    fun onTutorialFinished() {
        // "isFirst" is stored as false before navigating, so the tutorial flag is already written
        // even if the navigation fails.
        PreferenceStore.put("isFirst", false)
        val navController = NavHostFragment.findNavController(this)
        FragmentUtils.navigate(
            navController = navController,
            destinationId = R.id.action_tutorial_to_integrate_login
        )
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
