/*
 * Requests the next page when the last item becomes visible. isLastPage is set to true before
 * loadShops(false), so later scroll events skip loading until something resets it.
 */
package app.drarirex

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ShopScrollListener(private val fragment: DrariRexFragment) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int
    ) {
        if (fragment.viewModel.isLastPage) return
        val manager = fragment.binding.shopList.layoutManager as LinearLayoutManager?
        val lastPos: Int = manager!!.findLastVisibleItemPosition()
        // Example: with 20 items and position 19 visible, 20 <= 20 holds and a load starts.
        if (manager.itemCount <= lastPos + 1) {
            fragment.viewModel.isLastPage = true
            fragment.viewModel.loadShops(false)
        }


    }
}
