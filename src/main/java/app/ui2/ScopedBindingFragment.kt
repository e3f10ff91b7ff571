package app.ui2

import androidx.databinding.ViewDataBinding
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * Scope 가 적용된 CoroutineScope 을 가지고 있는 Fragment
 * Scope 는 onDestroy() 에서 해제
 */
abstract class ScopedBindingFragment<T : ViewDataBinding> :
    BaseBindingFragment<T>(), CoroutineScope {
    /**
     * Parent job for every coroutine launched on this fragment. Once it is cancelled it stays
     * cancelled, so later launches on this scope never run.
     */
    @JvmField
    val scope: CompletableJob = Job()

    override fun onDestroy() {
        super.onDestroy()
        // super.onDestroy() runs first, then all child coroutines are cancelled.
        scope.cancel()
    }

    /**
     * Coroutines launched here run on the main thread, so they may touch views.
     */
    override val coroutineContext: CoroutineContext
        get() = scope + Dispatchers.Main
}
