/*
 * Shows a centered confirmation dialog after a reservation is cancelled, with one OK button
 * handled by ViewClickHandler. However the dialog is dismissed, onDismiss brings the main screen
 * to the reservation tab and jumps its pager to index 1 without animation.
 */
package com.belvelia.gongbizb2c.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import app.databinding.ReservationCancelFinishBindingBase
import app.dialog.BaseBindingDialogFragment
import app.dialog.ViewClickHandler
import com.belvelia.gongbizb2c.R
import com.belvelia.gongbizb2c.ui.MainActivity
import com.belvelia.gongbizb2c.ui.MainFragment
import com.belvelia.gongbizb2c.ui.reservation.ReservationFragment

class ReservationCancelFinishDialog : BaseBindingDialogFragment<ReservationCancelFinishBindingBase>() {
    companion object {
        const val DEFAULT_INT: Int = 0
    }
    override fun getLayoutId(): Int
        = R.layout.dialog_reservation_cancel_finish
    override fun getGravity(): Int
        = Gravity.CENTER

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btnOkay.setOnClickListener(ViewClickHandler(this))
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Switch to the reservation tab and show its second page
        (activity as? MainActivity)?.getMainFragment()?.let { fragment ->
            fragment.openReservationTab()
            // The pager is a nullable static on ReservationFragment, so if it is null only the tab
            // switch happens; the whole block is skipped when the host is not MainActivity or has
            // no main fragment.
            ReservationFragment.pager?.setCurrentItem(1, false)
        }
    }
}
