package com.belvelia.gongbizb2c.ui.my

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import app.profile.HiltMyBaseFragment
import app.profile.MyFragmentClickListener
import app.profile.MyFragmentObserver
import com.bumptech.glide.Glide
import com.belvelia.gongbizb2c.R
import com.belvelia.gongbizb2c.ui.MainViewModel
import app.callback2.MultiCallback
import app.databinding.MyInfoBaseBinding

class MyFragment : HiltMyBaseFragment<MyInfoBaseBinding>() {

    /** Activity 와 공유하는 viewModel **/
    val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Scoped to this fragment, so it is a separate instance from any MyInfoViewModel held by
     * another fragment.
     */
    val infoViewModel: MyInfoViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.fragment_my
    }

    override fun initView() {
        // API 오류 관찰
        observeData(infoViewModel.error)
    }

    override fun initObservers() {
        // Glide 초기화
        requestManager = Glide.with(this)
    }

    /**
     * Observers below use viewLifecycleOwner, so they are dropped with the view and are not
     * stacked again when the view is recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fragment 추가 여부 확인
        if (!isAdded) return

        binding.toolbar.setOnMenuItemClickListener(MultiCallback(this))

        // 내 정보 조회
        infoViewModel.myInfo.observe(viewLifecycleOwner, MyFragmentObserver(this, DEFAULT_INDEX))

        // status lives in the activity-scoped model, so a value set earlier is delivered as
        // soon as this observer starts.
        mainViewModel.status.observe(viewLifecycleOwner, MyFragmentObserver(this, 1))

        // 내 정보 조회
        infoViewModel.loadMyInformation()

        // Indices 0 to 6 tell the shared listener type which view was tapped; keep each one
        // unique.
        binding.profileLayout.setOnClickListener(MyFragmentClickListener(this, 0))
        binding.reservationButton.setOnClickListener(MyFragmentClickListener(this, 1))
        binding.reviewButton.setOnClickListener(MyFragmentClickListener(this, 2))
        binding.couponButton.setOnClickListener(MyFragmentClickListener(this, 3))
        binding.noticeButton.setOnClickListener(MyFragmentClickListener(this, 4))
        binding.customerCenterButton.setOnClickListener(MyFragmentClickListener(this, 5))
        binding.termsButton.setOnClickListener(MyFragmentClickListener(this, 6))

        // The key must match the one the sender uses; the bundle is ignored and only a reload
        // runs.
        setFragmentResultListener("resultOK") { _, _ ->
            // 결과 수신 시 내 정보 다시 조회
            infoViewModel.loadMyInformation()
        }
    }

    /** 기본 View Index **/
    companion object {
        const val DEFAULT_INDEX = 0
    }
}
