package web

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.ProgressBar

/**
 * Listener of WebViewFragment's progress animator: once the bar has been run up to its max, the
 * page is loaded and the bar is hidden.
 */
class ProgressAnimatorListener(private val progressBar: ProgressBar) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        if (progressBar.progress >= progressBar.max) {
            progressBar.visibility = View.GONE
        }
    }
}
