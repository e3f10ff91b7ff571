/*
 * Shows a centered, non-cancelable dialog asking whether to go ahead with a reservation, with a
 * progress bar animating while it is open. Both buttons use ApplyReservationClickListener and
 * differ only by code: 0 for the primary button and 1 for the secondary.
 */
package com.belvelia.gongbizb2c.dialog

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import com.belvelia.gongbizb2c.R
import app.databinding.LottieStatusBaseBinding
import app.dialog.ApplyReservationClickListener
import app.dialog.BaseBindingDialogFragment
import app.dialog.ProgressAnimationListener

/**
 * CTA - 예약 진행 여부
 */
class ApplyReservationDialog : BaseBindingDialogFragment<LottieStatusBaseBinding>() {

    companion object {
        const val DEFAULT_CODE: Int = 0
    }

    private val animationDuration = 800L

    override fun getLayoutId(): Int {
        return R.layout.dialog_apply_reservation
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Set before the base inflates the view, so back presses and outside touches cannot
        // dismiss it; only the buttons can.
        isCancelable = false
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (!isAdded) return

        // ProgressBar 애니메이션
        val progress: ObjectAnimator = ObjectAnimator
            .ofInt(binding.progressBar, "progress", 0, 500)
            .apply {
                duration = animationDuration
                interpolator = AccelerateDecelerateInterpolator()
                addUpdateListener(ProgressAnimationListener(this@ApplyReservationDialog))
                start()
            }

        binding.primaryButton.setOnClickListener(ApplyReservationClickListener(this, DEFAULT_CODE))

        binding.secondaryButton.setOnClickListener(ApplyReservationClickListener(this, 1))
    }
}
