/*
 * Spaces grid items: each gets a bottom offset of PriceFormatter.toPx(4), and items in spanIndex
 * 0, 1 or 2 also get PriceFormatter.toPx(2) on both left and right, so neighbouring items sit two
 * of those apart.
 */
package app.shopinfo

import android.graphics.Rect
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.codec.PriceFormatter

/**
 * 리사이클러 뷰 간격을 위한 CustomDecoration
 *
 * layoutParams as GridLayoutManager.LayoutParams => spanIndex 가져오기
 */
class GridSpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        
        (view.layoutParams as RecyclerView.LayoutParams).viewAdapterPosition
        
        // Starting from zero means items in any other span end with only the bottom offset.
        outRect.set(0, 0, 0, 0)
        
        val space10 = PriceFormatter.toPx(2)
        val space20 = PriceFormatter.toPx(4)
        
        val position = parent.getChildAdapterPosition(view)
        val itemCount = state.itemCount
        
        Log.e("그리드", "포지션 : $position 카운트 : $itemCount")
        
        outRect.bottom = space20
        
        // Requires a GridLayoutManager; params from any other layout manager make this cast throw
        // ClassCastException.
        val layoutParams = view.layoutParams as GridLayoutManager.LayoutParams
        
        // Only spanIndex values 0 to 2 get horizontal padding; others keep zero left and right.
        when (layoutParams.spanIndex) {
            0, 1, 2 -> { // Span (1, 2, 3)
                outRect.left = space10
                outRect.right = space10
            }
        }
        
    }
}
