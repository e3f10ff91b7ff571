/*
 * Keeps a master switch and four category switches in step, loads the saved settings once through
 * the view model, and on pause sends the four states back only when they differ from the loaded
 * setting. CheckedStateTracker caches each category switch's state by view id, onCheckedChanged
 * reads that cache to set the master switch, and the propagateAll flag stops the master switch
 * from clearing every category when it unchecks only because one category was turned off.
 */
package com.belvelia.gongbizb2c.ui.notification

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.viewModels
import app.ui2.LiveDataObserver
import com.belvelia.gongbizb2c.R
import com.belvelia.gongbizb2c.repository.dto.RequestNotificationSetting
import app.dialog.ViewClickHandler
import notificationsetting.BaseBindingFragment
import notificationsetting.NotificationErrorObserver
import app.click.KeyboardUtils

class NotificationSettingFragment : BaseBindingFragment(), CompoundButton.OnCheckedChangeListener {

    override fun getLayoutId(): Int = R.layout.fragment_notification_setting

    private val viewModel: NotificationSettingViewModel by viewModels()

    override fun initView() = observeData(viewModel.error)
    override fun initObservers() = Unit

    private var initialized = false
    /**
     * Holds only the four category switches, never the master switch, so the master state is
     * computed from those four alone.
     */
    private val checkedStates = CheckedStateTracker()

    class CheckedStateTracker {
        // Keyed by view id, so tracking the same switch again overwrites its entry instead of
        // adding one.
        val states: HashMap<Int, Boolean> = HashMap()

        fun track(view: CompoundButton) {
            states[view.id] = view.isChecked
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!isAdded) return

        binding.tbNotificationSetting.setNavigationOnClickListener(ViewClickHandler(this))
        binding.swNotificationSettingAll.setOnCheckedChangeListener(this)
        binding.swNotificationSettingReservation.setOnCheckedChangeListener(this)
        binding.swNotificationSettingChat.setOnCheckedChangeListener(this)
        binding.swNotificationSettingServiceInfo.setOnCheckedChangeListener(this)
        binding.swNotificationSettingPromotionInfo.setOnCheckedChangeListener(this)

        // Seeds the cache with current states so the all-check covers every category from the
        // first toggle, not just those already touched.
        checkedStates.track(binding.swNotificationSettingReservation)
        checkedStates.track(binding.swNotificationSettingChat)
        checkedStates.track(binding.swNotificationSettingServiceInfo)
        checkedStates.track(binding.swNotificationSettingPromotionInfo)

        // Runs once per fragment instance, because the flag is a field and stays true if the view
        // is recreated.
        if (!initialized) {
            initialized = true
            viewModel.setting.observe(viewLifecycleOwner, LiveDataObserver(this))
            viewModel.changeResult.observe(viewLifecycleOwner, NotificationErrorObserver)
            KeyboardUtils.hideKeyboard(this)
            viewModel.getNotificationSetting()
        }
    }

    private var propagateAll = true

    /**
     * 알림 설정 전체 스위치 컨트롤
     */
    override fun onCheckedChanged(view: CompoundButton?, isChecked: Boolean) {
        if (view == null) return

        if (view.id == R.id.sw_notificationSetting_all) {
            // Checking the master switch always turns every category on; unchecking it clears them
            // only when the change did not come from the category branch below, which sets
            // propagateAll to false first.
            if (isChecked || propagateAll) {
                setAllChecked(isChecked)
            }
            propagateAll = true
            return
        }

        checkedStates.track(view)

        propagateAll = false
        // Setting the master switch calls back into this method only if its value changes.
        // Example: reservation true, chat false, service and promotion true gives all() false, so
        // the master unchecks and the categories stay as they are.
        binding.swNotificationSettingAll.isChecked = checkedStates.states.values.all { it }
    }

    private fun setAllChecked(isChecked: Boolean) {
        binding.swNotificationSettingReservation.isChecked = isChecked
        binding.swNotificationSettingChat.isChecked = isChecked
        binding.swNotificationSettingServiceInfo.isChecked = isChecked
        binding.swNotificationSettingPromotionInfo.isChecked = isChecked
    }

    override fun onPause() {
        super.onPause()

        // 설정 값이 변경되었으면 업데이트 함수 호출
        viewModel.setting.value?.run {
            // If nothing is loaded yet, ?. skips the block and no update is sent; if all four
            // match, return@run leaves only the block, not onPause.
            if (reservationInfo == binding.swNotificationSettingReservation.isChecked
                    && chatInfo == binding.swNotificationSettingChat.isChecked
                    && serviceInfo == binding.swNotificationSettingServiceInfo.isChecked
                    && promotionInfo == binding.swNotificationSettingPromotionInfo.isChecked) {

                return@run
            }

            viewModel.updateNotificationSetting(RequestNotificationSetting(
                    binding.swNotificationSettingReservation.isChecked,
                    binding.swNotificationSettingChat.isChecked,
                    binding.swNotificationSettingServiceInfo.isChecked,
                    binding.swNotificationSettingPromotionInfo.isChecked
            ))
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
