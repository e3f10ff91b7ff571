/*
 * Shows a bottom-anchored dialog that offers to change or cancel one reservation. onCreate copies
 * the reservation details and rules from the fragment arguments, and onViewCreated builds the two
 * notice texts, enables each button from its flag and starts observing the view model. The
 * arguments must be read before the view is built, because the lateinit strings are only assigned
 * there.
 */
package com.belvelia.gongbizb2c.dialog

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import androidx.fragment.app.viewModels
import app.dialog.ReservationModifyClickListener
import app.dialog.ReservationModifyDialogBase
import app.dialog.ReservationModifyObserver
import com.belvelia.gongbizb2c.R
import com.belvelia.gongbizb2c.ui.reservation.ReservationModifyViewModel

class ReservationModifyDialog : ReservationModifyDialogBase() {
    companion object {
        const val DEFAULT_INT: Int = 0
    }

    lateinit var reservationId: String
    lateinit var shopName: String
    @JvmField var changeableTime: Int = 0
    var cancelableTime: Int = 0
    var isChangeable: Boolean = false
    /**
     * The JvmName annotations give this flag accessors named isReservationCancelable and
     * setReservationCancelable for Java callers.
     */
    @get:JvmName("isReservationCancelable") @set:JvmName("setReservationCancelable") var isCancelable: Boolean = false
    lateinit var date: String
    lateinit var time: String

    override fun getLayoutId(): Int
        = R.layout.dialog_reservation_modify
    override fun getGravity(): Int
        = Gravity.BOTTOM
    /**
     * The delegate creates the view model scoped to this fragment on first access to value, and
     * the same instance is returned after that.
     */
    @JvmField val viewModelLazy = viewModels<ReservationModifyViewModel>()

    /**
     * Missing keys fall back to empty strings, 0 and false, but when arguments is null the
     * lateinit strings stay unset.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            reservationId = getString("reservationId", "")
            shopName = getString("shopName", "")
            changeableTime = getInt("changeableTime")
            cancelableTime = getInt("cancelableTime")
            isChangeable = getBoolean("isChangeable")
            isCancelable = getBoolean("isCancelable")
            date = getString("date", "")
            time = getString("time", "")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only the span with the hour count is bold. With changeableTime 24 the full text reads
        // the fixed lead-in, then a bold "24 hours before, changes are possible", then the plain
        // ending.
        val changeableSpan = SpannableString("${changeableTime}시간 전까지 변경이 가능").apply {
            setSpan(StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        val cancelableSpan = SpannableString("시술 ${cancelableTime}시간 전에는 취소가 불가").apply {
            setSpan(StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.run {
            changeContentText.text = TextUtils.concat("예약변경은 예약시술 시간\n", changeableSpan, "합니다.")
            cancelContentText.text = TextUtils.concat(cancelableSpan, "합니다.\n당일 취소는 샵에 문의 후 취소바랍니다.")
            // The change and cancel buttons share one listener class, told apart by index 1 for
            // change and 0 for cancel.
            changeButton.isEnabled = isChangeable
            changeButton.setOnClickListener(ReservationModifyClickListener(this@ReservationModifyDialog, 1))
            cancelButton.isEnabled = isCancelable
            cancelButton.setOnClickListener(ReservationModifyClickListener(this@ReservationModifyDialog, 0))
        }

        // Observing with viewLifecycleOwner ends both subscriptions when the view is destroyed.
        // Index 0 handles message and index 1 handles reservation.
        viewModelLazy.value.run {
            message.observe(viewLifecycleOwner, ReservationModifyObserver(this@ReservationModifyDialog, 0))
            reservation.observe(viewLifecycleOwner, ReservationModifyObserver(this@ReservationModifyDialog, 1))
        }
    }
}
