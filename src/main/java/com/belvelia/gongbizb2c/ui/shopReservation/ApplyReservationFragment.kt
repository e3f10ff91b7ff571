/*
 * Shows a form for applying for a new reservation or changing an existing one, with the mode
 * chosen by the isFromChange argument. onViewCreated reads the arguments and hands this fragment
 * to the text watchers, the checkbox listener and the button listeners. It then observes only one
 * of the view model's two results: change in change mode, apply otherwise. In change mode the name
 * and phone fields are disabled. In apply mode a stored user ID can prefill them. setSubmitEnabled
 * turns the submit button on only when the agreement and both field checks hold.
 */
package com.belvelia.gongbizb2c.ui.shopReservation

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import app.click.DateFormatter
import app.click.PreferenceStore
import app.click.getEmptyText
import app.codec.PriceFormatter
import app.databinding.AddInfoBaseBinding
import ticket.CheckedChangeListener
import app.reservation.applyui.ApplyReservationBaseFragment
import app.reservation.applyui.ApplyReservationClickListener
import app.reservation.applyui.ApplyReservationObserver
import app.reservation.applyui.PhoneLengthWatcher
import app.reservation.applyui.ReservationFieldWatcher
import com.belvelia.gongbizb2c.R
import com.belvelia.gongbizb2c.repository.dto.RequestApplyReservation
import com.belvelia.gongbizb2c.repository.model.DataReservation

/**
 * 예약 신청/변경 화면 Fragment
 */
class ApplyReservationFragment : ApplyReservationBaseFragment() {
    val viewModel: ApplyReservationViewModel by viewModels()

    @JvmField var isNameValid = false
    @JvmField var isPhoneValid = false
    /**
     * Starts false; onViewCreated sets it from the arguments, and it then decides the title, which
     * result is observed and whether the name and phone fields can be edited.
     */
    @JvmField var isFromChange = false
    @JvmField var reservation : DataReservation? = null
    @JvmField var product: RequestApplyReservation.Product? = null
    @JvmField var isAgreed = false

    override fun initView() {
        observeData(viewModel.error)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stops if the fragment is no longer attached, before the binding or arguments are used.
        if (!isAdded) return
        binding.run {
            // 예약자 정보 입력 리스너
            nameInput.textInputEditText.addTextChangedListener(ReservationFieldWatcher(this@ApplyReservationFragment))
            phoneInput.textInputEditText.addTextChangedListener(PhoneLengthWatcher(this@ApplyReservationFragment))

            // 동의 체크 리스너
            checkBox.setOnCheckedChangeListener(CheckedChangeListener(this@ApplyReservationFragment))

            // 예약 신청/변경 버튼
            submitButton.setOnClickListener(ApplyReservationClickListener(this@ApplyReservationFragment, 0))

            // Without arguments the defaults stay: apply mode, no reservation and no product. A
            // product is read only in apply mode, so in change mode product stays null.
            arguments?.let {
                isFromChange = it.getBoolean("isFromChange", false)
                reservation = it.getParcelable("itemReservation")
                if (!isFromChange) product = it.getParcelable("product")
            }

            // Passes flag 0 for change and 1 for apply to the shared observer class, and only the
            // result matching the mode is observed.
            if (isFromChange) viewModel.change.observe(viewLifecycleOwner, ApplyReservationObserver(this@ApplyReservationFragment, 0))
            else viewModel.apply.observe(viewLifecycleOwner, ApplyReservationObserver(this@ApplyReservationFragment, 1))

            toolbar.title = getString(if (isFromChange) R.string.title_change_reservation else R.string.title_apply_reservation)
            toolbar.setNavigationOnClickListener(ApplyReservationClickListener(this@ApplyReservationFragment, 1))

            // 예약 정보는 변경 불가합니다.
            nameInput.textInputEditText.isEnabled = !isFromChange
            phoneInput.textInputEditText.isEnabled = !isFromChange

            reservation?.let {
                nameInput.text = it.visitorName
                phoneInput.text = it.visitorPhoneNumber
                // Parses the date as yyyy-MM-dd, rewrites it into the longer display pattern, then
                // appends a space and the time.
                titleText.text = TextUtils.concat(DateFormatter.format(it.date, "yyyy-MM-dd", "yyyy\ub144 MM\uc6d4 dd\uc77c"), " " + it.time)
                // Shows the first product only. A null or empty list shows empty text.
                usernameLabel.text = it.products?.firstOrNull()
                idText.text = it.employeeName
                nameLabel.text= PriceFormatter.format(it.price)
                requestInput.text = it.comment
            }

            // Runs after the reservation block, so in apply mode a stored, non-empty user ID
            // overrides any name and phone taken from a reservation argument.
            if (!isFromChange) {
                // 저장된 사용자 아이디가 있으면 이름과 아이디로 예약자 정보를 채움
                PreferenceStore.preferences.getString("userId", String.getEmptyText())?.run {
                    if (!isEmpty()) {
                        // A missing stored name falls back to empty text. The stored ID goes into
                        // phoneInput.
                        nameInput.text = PreferenceStore.preferences.getString("userName", String.getEmptyText()) ?: String.getEmptyText()
                        phoneInput.text = this
                    }
                }
            }
        }
    }

    override fun initData() {
    }

    override fun getLayoutId() : Int = R.layout.fragment_apply_reservation

    fun setSubmitEnabled(isAgree: Boolean, isNameValid: Boolean, isPhoneValid: Boolean) {
        // For example, agreed with a valid name but an invalid phone gives false, so the button
        // stays disabled until all three are true.
        binding.submitButton.isEnabled = (isAgree && isNameValid && isPhoneValid)
    }

    companion object {
        const val defaultFlag = 0
    }
}
