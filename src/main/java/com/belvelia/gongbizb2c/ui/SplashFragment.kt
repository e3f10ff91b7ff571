/*
 * Splash screen that checks whether the installed version needs an update. On view creation it
 * sends the package versionName to the view model and observes forceUpdate with a
 * LiveDataObserver. showUpdatePopup navigates to the update dialog with the message and popup
 * kind. initView hooks up the view model's error stream.
 */
package com.belvelia.gongbizb2c.ui

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import app.ui2.LiveDataObserver
import app.ui2.SplashFragmentBase
import com.belvelia.gongbizb2c.R
import app.databinding.SplashBinding

class SplashFragment :
    SplashFragmentBase<SplashBinding>() {
    val viewModel: SplashViewModel by viewModels()
    private val requestCode = 14

    /** Days an optional update (SELECT) stays hidden after "later" (app.ui2.LiveDataObserver). */
    val updateCheckDays = 3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.window?.navigationBarColor = ContextCompat.getColor(requireContext(), R.color.main_blue)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireContext()
        // A null versionName is sent as an empty string.
        viewModel.fetchForceUpdate(context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty())

        // Observing after the fetch starts loses nothing, because LiveData hands its latest value
        // to an observer once it becomes active.
        viewModel.forceUpdate.observe(viewLifecycleOwner, LiveDataObserver(this))
    }

    override fun initView() {
        observeError(viewModel.error)
    }

    override fun initObservers() {
    }

    fun showUpdatePopup(popupKind: String, alertMessage: String) {
        val navController = NavHostFragment.findNavController(this)
        navController.navigate(R.id.action_splash_to_force_update, bundleOf("alertMessage" to alertMessage, "popupKind" to popupKind))
    }

    override fun getLayoutId(): Int = R.layout.fragment_splash
}
