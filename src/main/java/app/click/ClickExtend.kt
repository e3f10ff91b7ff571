package app.click

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.actor

fun View.onClick(action: suspend (v: View) -> Unit) {
    // Clicks go through a single actor, so actions never run at the same time
    val event = GlobalScope.actor<View>(Dispatchers.Main) {
        // trySend drops any click that arrives while an action is still running.
        for (event in channel) {
            action(event)
        }
    }

    setOnClickListener {
        event.trySend(it)
    }
}
