package app.click

import android.view.View
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.actor
import og.n0_2

fun View.onClick(action: suspend (v: View) -> Unit) {
    // Clicks go through a single actor, so actions never run at the same time
    val event = GlobalScope.actor<View>(n0_2.b) {
        // offer drops any click that arrives while an action is still running.
        for (event in channel) {
            action(event)
        }
    }

    setOnClickListener {
        event.offer(it)
    }
}
