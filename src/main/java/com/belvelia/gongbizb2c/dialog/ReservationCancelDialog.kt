/*
 * Asks the user to confirm canceling a reservation, using the reservation id and shop name passed
 * as arguments. The prompt text is prefixed with the shop name. The two buttons go to
 * ReservationCancelClickListener with codes 1 and 0. ReservationCancelObserver watches the view
 * model's message and cancelResult, with codes 0 and 1, for the lifetime of the view.
 */
package com.belvelia.gongbizb2c.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.viewModels
import com.belvelia.gongbizb2c.R
import app.databinding.AbstractForceUpdateDialogBinding
import app.dialog.ReservationCancelClickListener
import app.dialog.ReservationCancelDialogBase
import app.dialog.ReservationCancelObserver
import com.belvelia.gongbizb2c.ui.reservation.ReservationModifyViewModel

/**
 * CTA - 예약 취소
 */
class ReservationCancelDialog : ReservationCancelDialogBase() {

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }

    lateinit var reservationId: String
    private lateinit var shopName: String

    /**
     * Scoped to this dialog, so it is created with the dialog and cleared when the dialog is
     * destroyed.
     */
    val viewModel by viewModels<ReservationModifyViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            reservationId = getString("reservationId", "")
            shopName = getString("shopName", "")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (binding as AbstractForceUpdateDialogBinding).run {
            // Prepends to the text set by the layout; for example, a shop named Alpha gives "Alpha
            // " followed by that text.
            textView.text = java.lang.StringBuilder()
                .append(shopName)
                .append(' ')
                .append(this.textView.text)
                .toString()

            firstButton.setOnClickListener(ReservationCancelClickListener(this@ReservationCancelDialog, 1))

            secondButton.setOnClickListener(ReservationCancelClickListener(this@ReservationCancelDialog, DEFAULT_FLAG))

            viewModel.run {
                message.observe(viewLifecycleOwner, ReservationCancelObserver(this@ReservationCancelDialog, 0))
                cancelResult.observe(viewLifecycleOwner, ReservationCancelObserver(this@ReservationCancelDialog, 1))
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_reservation_cancel
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }
}
