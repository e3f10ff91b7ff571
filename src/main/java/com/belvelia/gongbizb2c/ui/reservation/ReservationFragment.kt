/*
 * Shows two tab pages in a ViewPager2 with swiping off, so pages change only through the tabs or
 * code. Other code picks a page by setting the shared pendingTab to 0 or 1 before this fragment
 * resumes; onResume applies it without animation and resets it to -1, ignoring any other value.
 * The shared pager reference points at the pager of the view that is currently live.
 */
package com.belvelia.gongbizb2c.ui.reservation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.ui2.ScopedBindingFragment
import app.reservation.canceled.ReservationStateCanceledFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.belvelia.gongbizb2c.R
import app.databinding.ReservationTabsBindingBase
import app.ui.reservation.ShopDetailFragment2
import app.callback2.MultiCallback

/**
 * 예약 화면 담당
 */
class ReservationFragment : ScopedBindingFragment<ReservationTabsBindingBase>() {

    override fun getLayoutId(): Int = R.layout.fragment_reservation
    override fun initView() = Unit
    override fun initObservers() = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!isAdded) return

        pager = binding.viewPager
        val viewPager = binding.viewPager
        val tabLayout = binding.tabLayout
        viewPager.isUserInputEnabled = false
        viewPager.adapter = ReservationPagerAdapter(this)
        TabLayoutMediator(tabLayout, viewPager, false, true, MultiCallback(this)).attach()
    }

    companion object {
        @JvmField var pendingTab = -1
        var pager: ViewPager2? = null
    }

    override fun onDestroyView() {
        // Identity check clears the shared reference only if it still points at this view's pager
        // and not at one set by a newer instance.
        if (pager === binding.viewPager) pager = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        when (pendingTab) {
            0 -> {
                binding.viewPager.setCurrentItem(0, false)
                pendingTab = -1
            }
            1 -> {
                binding.viewPager.setCurrentItem(1, false)
                pendingTab = -1
            }
        }
    }

    /**
     * Pages are child fragments tied to this fragment's lifecycle.
     */
    class ReservationPagerAdapter(fragment: Fragment) : FragmentStateAdapter(
            fragment.childFragmentManager,
            fragment.lifecycle
    ) {
        /**
         * Must match createFragment, which throws for any position other than 0 or 1.
         */
        override fun getItemCount(): Int {
            return 2
        }

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> ShopDetailFragment2()
                1 -> ReservationStateCanceledFragment()
                else -> throw IllegalStateException("잘못된 포지션이 선택되었습니다.")
            }
        }
    }
}
