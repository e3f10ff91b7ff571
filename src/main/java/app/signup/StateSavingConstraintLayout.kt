/*
 * A ConstraintLayout that keeps its children's view state inside its own saved state rather than
 * in the container shared by the whole hierarchy. The dispatch overrides freeze and thaw only this
 * layout. onSaveInstanceState and onRestoreInstanceState then pass each child a private
 * SparseArray, so child ids that repeat elsewhere in the hierarchy cannot overwrite each other.
 */
package app.signup

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import androidx.constraintlayout.widget.ConstraintLayout
import com.belvelia.gongbizb2c.utils.view.ViewSavedState

open class StateSavingConstraintLayout(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : ConstraintLayout(context, attrs, defStyleAttr) {
    
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable?>) {
        dispatchFreezeSelfOnly(container)
    }
    
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable?>) {
        dispatchThawSelfOnly(container)
    }
    
    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        val ss = ViewSavedState(superState)
        
        // RecyclerView 등의 자식 뷰 상태를 저장
        ss.childrenStates = SparseArray()
        val count = childCount
        for (i in 0 until count) {
            val child = getChildAt(i)
            // Each direct child saves its whole subtree under that subtree's own ids.
            child.saveHierarchyState(ss.childrenStates as SparseArray<Parcelable>)
        }
        
        return ss
    }
    
    override fun onRestoreInstanceState(state: Parcelable?) {
        // The cast expects the state produced by onSaveInstanceState above; any other Parcelable
        // throws ClassCastException.
        val ss = state as ViewSavedState
        super.onRestoreInstanceState(ss.superState)
        
        // 자식 뷰 상태 복원
        val count = childCount
        for (i in 0 until count) {
            val child = getChildAt(i)
            child.restoreHierarchyState(ss.childrenStates as SparseArray<Parcelable>)
        }
    }
}
