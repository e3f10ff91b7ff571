package app.login.callbacks

import com.belvelia.gongbizb2c.ui.login.PasswordResetFragment
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Also a coroutine block: launch(scope, ..., PasswordResetDelayTask(fragment, null)) runs run().
 */
class PasswordResetDelayTask(private val fragment: PasswordResetFragment) : Function2<CoroutineScope, Continuation<*>, Any?> {
    /** The form the Java callers use; the completion slot of a coroutine block is unused. */
    constructor(fragment: PasswordResetFragment, completion: Continuation<*>?) : this(fragment)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        ::run.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    suspend fun run() {
        // Suspends for 300 ms without blocking the thread, then continues.
        delay(300)
        fragment.findNavController().navigateUp()
    }
}
