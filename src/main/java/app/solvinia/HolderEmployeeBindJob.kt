/*
 * Binds one employee's time chips into the nested RecyclerView of a list item. It implements
 * Function2 over a scope and continuation so it can be handed to a coroutine builder as the block,
 * and invoke starts bind with the given completion. bind waits 10 ms, then on the main thread sets
 * up the list, attaches an EmployeeChipAdapter and submits the employee's times. When the holder's
 * position equals its adapter position, a one-shot layout listener scrolls to the fragment's
 * pendingScrollPosition, which ItemStatusJob sets, and then resets it.
 */
package app.solvinia

import android.view.ViewTreeObserver
import app.databinding.EmployeeItemBindingBase
import com.belvelia.gongbizb2c.repository.model.Employee
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class HolderEmployeeBindJob (
    private val binding: EmployeeItemBindingBase,
    private val fragment: EmployeeViewHolder,
    private val employee: Employee) : Function2<CoroutineScope, Continuation<*>, Any?> {
    /** The form the Java callers use; the completion slot of a coroutine block is unused. */
    constructor(binding: EmployeeItemBindingBase, fragment: EmployeeViewHolder, employee: Employee, completion: Continuation<*>?) : this(binding, fragment, employee)

    /**
     * startCoroutineUninterceptedOrReturn runs bind in the caller's frame; it returns
     * COROUTINE_SUSPENDED when bind suspends, which the delay makes happen on each call, and
     * resumes completion when bind finishes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        ::bind.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)


    suspend fun bind() {
        delay(10)
        withContext(Dispatchers.Main) {
            var fragment2 = fragment
            val times = employee
            binding.listView.apply {
                // Nested scrolling is off, the size is fixed and there is no item animator, so
                // resubmitting the times does not animate.
                isNestedScrollingEnabled = false
                setHasFixedSize(true)
                itemAnimator = null
                // The adapter receives this list's layoutManager along with the employee's id and
                // name and the holder's select listener.
                val chipAdapter = EmployeeChipAdapter(
                    layoutManager, fragment2.fragment,
                    times.employeeId, times.name, fragment2.selectListener
                )
                // Stable ids must be set before the adapter is attached
                chipAdapter.setHasStableIds(true)
                adapter = chipAdapter
                val times = employee
                fragment2 = fragment
                (adapter as EmployeeChipAdapter).submitList(times.times)

                // Only the holder whose position equals getAdapterPosition() schedules the pending scroll.
                if (fragment2.position == fragment2.getAdapterPosition()) {
                    // The scroll waits for the next global layout so that the submitted chips are
                    // laid out before scrollToPosition runs.
                    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            val viewTreeObserver = viewTreeObserver
                            // The listener removes itself so it runs once; the isAlive check comes
                            // first because removing from a dead ViewTreeObserver throws
                            // IllegalStateException.
                            if (viewTreeObserver.isAlive) {
                                viewTreeObserver.removeOnGlobalLayoutListener(this)
                                fragment2.fragment.run {
                                    // Only positive targets scroll, so 0 and the -1 that indexOf
                                    // returns for a missing time are skipped; resetting to 0 keeps
                                    // later layouts from scrolling again.
                                    if (pendingScrollPosition > 0) {
                                        recyclerViewState?.scrollToPosition(pendingScrollPosition)
                                        pendingScrollPosition = 0
                                    }
                                }
                            }
                        }
                    })
                }
            }
        }
    }
}
