package app.dialog

import android.animation.ValueAnimator
import com.belvelia.gongbizb2c.dialog.ApplyReservationDialog

class ProgressAnimationListener(private val dialog: ApplyReservationDialog) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val progress = animation.getAnimatedValue("progress") as Int
        // Checking isAnimating first keeps playAnimation() from being called on every later frame past 450.
        if (progress >= 450
            && !dialog.binding.animationView.isAnimating
        )
            dialog.binding.animationView.playAnimation()

    }
}
