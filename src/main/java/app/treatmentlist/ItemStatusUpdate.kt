/*
 * Runs as a coroutine body that marks the first classification expanded, then on the main
 * dispatcher hides the keyboard and fills both the chip and category adapters with that same list.
 */
package app.treatmentlist

import app.click.KeyboardUtils
import app.databinding.ReservationListBindingBase
import com.belvelia.gongbizb2c.repository.model.Classifications
import com.belvelia.gongbizb2c.ui.shopTreatmentList.ShopTreatmentListFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ItemStatusUpdate(
    private val classifications: List<Classifications>,
    private val fragment: ShopTreatmentListFragment
) : Function2<CoroutineScope, Continuation<*>, Any?> {
    /** The form the Java callers use; the completion slot of a coroutine block is unused. */
    constructor(classifications: List<Classifications>, fragment: ShopTreatmentListFragment, completion: Continuation<*>?) : this(classifications, fragment)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        ::run.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    suspend fun run() {
        // The guard keeps an empty list from throwing on index 0.
        if (classifications.isNotEmpty()) {
            classifications[0].isExpanded = true
        }
        // Keyboard and adapter changes must happen on the main thread.
        withContext(Dispatchers.Main) {
            KeyboardUtils.hideKeyboard()

            // Refresh both lists with the new classifications.
            val view = fragment.binding as ReservationListBindingBase
            // A missing adapter is skipped; any other adapter type throws on the cast.
            view.rvReservationlistGalleryImages.adapter?.let { adapter ->
                (adapter as ChipAdapter).chips.run {
                    // Clearing first leaves exactly the new items, with no duplicates.
                    clear()
                    addAll(classifications)
                }
                // The whole list was replaced, so a full refresh is signalled.
                adapter.notifyDataSetChanged()
            }
            view.rvReservationlistList.adapter?.let { adapter ->
                (adapter as CategoryAdapter).categories.run {
                    clear()
                    addAll(classifications)
                }
                adapter.notifyDataSetChanged()
            }
        }
    }
}
