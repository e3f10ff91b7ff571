/*
 * Hosts the home screen: a ViewPager2 with two tab pages that the user cannot swipe between. Other
 * code can ask for a tab switch or a page refresh by setting the companion fields. onResume
 * applies these requests and then resets them. A place chosen on either page goes through
 * onPlaceSelected to mainFragment.openChatTab.
 */
package com.belvelia.gongbizb2c.ui.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui2.LiveDataObserver
import com.google.android.material.tabs.TabLayoutMediator
import com.belvelia.gongbizb2c.R
import com.belvelia.gongbizb2c.ui.MainViewModel
import app.databinding.TabsToolbarBindingBase
import app.ui.main.HomeBaseFragment
import app.ui.main.HomeTabListener
import app.drarirex.DrariRexFragment
import app.ui.visitshop.VisitShopFragment

class HomeFragment : HomeBaseFragment<TabsToolbarBindingBase>() {

    val viewModel: MainViewModel by viewModels()

    /**
     * Only Long ids are forwarded. Any other type, or a null mainFragment, does nothing.
     */
    val onPlaceSelected: (Any) -> Unit = { placeId -> if (placeId is Long) mainFragment?.openChatTab(placeId) }

    /**
     * In both fields -1 means nothing is pending. Because the fields are static, a request
     * survives until the next onResume of any HomeFragment.
     */
    companion object {
        @JvmField
        var pendingTabIndex = -1
        @JvmField
        var pendingRefreshId = -1L
    }

    override fun getLayoutId() = R.layout.fragment_home

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isViewCreated) return
        // The toolbar's search and notification screens are main-graph destinations, not the home tab's.
        navController = Navigation.findNavController(requireActivity(), R.id.navigation_main_host)

        binding.toolbar.setOnMenuItemClickListener(HomeTabListener(this, 0))

        val viewPager = binding.viewPager
        val tabLayout = binding.tabLayout

        // Set scrolling of viewPager is not allowed
        viewPager.isUserInputEnabled = false
        // Passing null removes any page transformer, so programmatic page changes use no custom
        // animation.
        viewPager.setPageTransformer(null)

        viewPager.adapter = HomePagerAdapter(requireActivity()).apply {
            placeListener = onPlaceSelected
        }

        // autoRefresh is false and smoothScroll is true; HomeTabListener(this, 1) configures each
        // tab.
        TabLayoutMediator(tabLayout, viewPager, false, true, HomeTabListener(this, 1)).attach()

        viewModel.status.observe(viewLifecycleOwner, LiveDataObserver(this))
    }

    override fun onResume() {
        super.onResume()

        // Only 0 and 1 are consumed. Any other value other than -1 stays set and is checked again
        // on every resume.
        when (pendingTabIndex) {
            0 -> {
                binding.viewPager.setCurrentItem(0, false)
                pendingTabIndex = -1
            }
            1 -> {
                binding.viewPager.setCurrentItem(1, false)
                pendingTabIndex = -1
            }
        }
        // Only the sign of the id matters. For example, with pendingRefreshId 5 and page 1
        // showing, both pages' refresh flags are set, DrariRexFragment.instance.onResume runs, and
        // the id is reset to -1.
        if (pendingRefreshId > 0) {
            VisitShopFragment.refreshFlag = 1
            DrariRexFragment.pendingRefreshTime = 1
            when (binding.viewPager.currentItem) {
                0 -> VisitShopFragment.mInstance?.onResume()
                1 -> DrariRexFragment.instance?.onResume()
            }
            pendingRefreshId = -1
        }
    }

    class HomePagerAdapter(activity: FragmentActivity): FragmentStateAdapter(activity) {

        var placeListener: ((Any) -> Unit)? = null

        /**
         * Page 0 is VisitShopFragment and page 1 is DrariRexFragment; createFragment throws
         * for any other position.
         */
        override fun getItemCount() = 2

        /**
         * placeListener is copied into the page when it is created. It must therefore be set
         * before the adapter creates its fragments, which the apply block in onViewCreated does.
         */
        override fun createFragment(position: Int): Fragment = when (position) {
            0 -> VisitShopFragment().apply { onChatClick = placeListener }
            1 -> DrariRexFragment().apply { pendingResultCallback = placeListener }
            else -> throw IllegalStateException("잘못된 포지션이 선택되었습니다.")
        }

    }
}
