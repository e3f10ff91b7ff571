package app.treatmentlist

import app.click.KeyboardUtils
import app.databinding.ReservationListBindingBase
import com.belvelia.gongbizb2c.repository.model.Classifications
import com.belvelia.gongbizb2c.ui.shopTreatmentList.ShopTreatmentListFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ItemStatusUpdate(
    private val classifications: List<Classifications>,
    private val fragment: ShopTreatmentListFragment
) : suspend () -> Unit {
    override suspend fun invoke() {
        if (classifications.isNotEmpty()) {
            // Only the first classification opens expanded; an empty list skips this and still
            // empties both lists.
            classifications[0].expanded = true
        }
        // Views and adapters are touched on the main thread, whatever dispatcher invoke runs on.
        withContext(Dispatchers.Main) {
            KeyboardUtils.hideKeyboard()

            // Refresh both lists with the new classifications.
            val view = fragment.binding as ReservationListBindingBase
            // A list with no adapter set is skipped.
            view.listView.adapter?.let { adapter ->
                (adapter as ChipAdapter).chips.run {
                    clear()
                    addAll(classifications)
                }
                adapter.notifyDataSetChanged()
            }
            view.galleryView.adapter?.let { adapter ->
                (adapter as CategoryAdapter).categories.run {
                    clear()
                    addAll(classifications)
                }
                adapter.notifyDataSetChanged()
            }
        }
    }
}
