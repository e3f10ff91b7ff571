/*
 * Loads the next page of shops when the list is scrolled to its last item, reading the fragment's
 * view model and binding directly.
 */
package app.ui.visitshop

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PagingScrollListener(private val fragment: VisitShopFragment) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (!fragment.viewModel.isLastPage) {
            val manager = fragment.binding.shopList.layoutManager as LinearLayoutManager
            // With 20 items, the check fires once position 19 is visible. An empty list reports
            // -1, so 0 <= 0 fires as well.
            val lastVisiblePosition = manager.findLastVisibleItemPosition()
            // Load the next page once the last item becomes visible
            if (manager.itemCount <= lastVisiblePosition + 1) {
                // Set before loading, so that later scroll events do not request again until the
                // flag is cleared.
                fragment.viewModel.isLastPage = true
                fragment.viewModel.loadVisitShops(false)
            }
        }
    }
}
