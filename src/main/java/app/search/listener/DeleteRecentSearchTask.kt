package app.search.listener

import com.belvelia.gongbizb2c.repository.model.RecentSearch
import com.belvelia.gongbizb2c.ui.search.SearchListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Coroutine block of a recent search's delete button (RecentSearchActionListener): deletes that row.
 */
class DeleteRecentSearchTask(
    private val viewModel: SearchListViewModel,
    private val recentSearch: RecentSearch
) : Function2<CoroutineScope, Continuation<*>, Any?> {
    /** The form the Java callers launch; the completion slot of a coroutine block is unused. */
    constructor(viewModel: SearchListViewModel, recentSearch: RecentSearch, completion: Continuation<*>?) : this(viewModel, recentSearch)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        ::run.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    suspend fun run() {
        viewModel.recentSearchDao.delete(recentSearch)
    }
}
