package app.login.callbacks

import com.belvelia.gongbizb2c.ui.login.PasswordResetFragment
import e.d_2
import kotlinx.coroutines.delay

class PasswordResetDelayTask(private val fragment: PasswordResetFragment) {
    suspend fun run() {
        // Suspends for 300 ms without blocking the thread, then continues.
        delay(300)
        d_2.h(fragment).j()
    }
}
