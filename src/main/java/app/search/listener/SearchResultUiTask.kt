package app.search.listener

import android.view.View
import app.databinding.SearchListBinding
import com.belvelia.gongbizb2c.ui.search.SearchListFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Coroutine block launched by SearchListObserver once results reach the adapter (the result list
 * was made INVISIBLE meanwhile): shows the list, or the empty view when there is no result.
 */
class SearchResultUiTask(
    private val fragment: SearchListFragment,
    private val empty: Boolean
) : Function2<CoroutineScope, Continuation<*>, Any?> {
    /** The form the Java callers launch; the completion slot of a coroutine block is unused. */
    constructor(fragment: SearchListFragment, empty: Boolean, completion: Continuation<*>?) : this(fragment, empty)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        ::run.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    suspend fun run() {
        val binding = fragment.binding as SearchListBinding
        binding.emptyResultLayout.visibility = if (empty) View.VISIBLE else View.GONE
        binding.searchResultRecyclerView.visibility = if (empty) View.INVISIBLE else View.VISIBLE
    }
}
