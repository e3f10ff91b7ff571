/*
 * Binds a visit-history detail image section to BaseConstraintRecyclerBinding: a point view, a
 * title and a RecyclerView under a ConstraintLayout root. mapBindings fills four slots with the
 * root at 0, and the constructor passes the root first and clears its tag. The binding cycle has
 * no variables, so it only sets and clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.belvelia.gongbizb2c.R;

public class VisitHistoryDetailImageBindingImpl extends BaseConstraintRecyclerBinding  {

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.view_itemVisitHistoryDetailImage_point, 1);
        viewIdMap.put(R.id.tv_itemVisitHistoryDetailImage_title, 2);
        viewIdMap.put(R.id.rv_itemVisitHistoryDetailImage, 3);
    }

    public VisitHistoryDetailImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private VisitHistoryDetailImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout and must keep that type, or the cast fails. The list
        // at slot 3 comes before the title at slot 2 and the point at slot 1.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[1]
        );
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Nothing is bound here; clearing the flags is what makes hasPendingBindings
                // return false.
                dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    public long dirtyFlags = -1L;
}
