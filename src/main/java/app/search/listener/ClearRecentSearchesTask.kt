package app.search.listener

import com.belvelia.gongbizb2c.ui.search.SearchListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Coroutine block of the "clear all" button (SearchListClickListener): deletes every recent search.
 */
class ClearRecentSearchesTask(private val viewModel: SearchListViewModel) : Function2<CoroutineScope, Continuation<*>, Any?> {
    /** The form the Java callers launch; the completion slot of a coroutine block is unused. */
    constructor(viewModel: SearchListViewModel, completion: Continuation<*>?) : this(viewModel)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        ::run.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    suspend fun run() {
        viewModel.recentSearchDao.deleteAll()
    }
}
