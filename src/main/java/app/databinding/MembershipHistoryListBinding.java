/*
 * Binds the membership history list item layout to the view fields of
 * MembershipHistoryListBindingBase, with no variables or expressions. The constructor locates the
 * ten views, clears the root's tag, registers the binding on the root and invalidates.
 * executeBindings then only clears the dirty flag, so hasPendingBindings turns false after the
 * first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvelia.gongbizb2c.R;

public class MembershipHistoryListBinding extends MembershipHistoryListBindingBase {

    /**
     * Holds slots 1 to 9 for the views found by id. Slot 0 is the root ConstraintLayout, for 10
     * slots in total.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_itemMembershipHistoryList_point, 1);
        sViewsWithIds.put(R.id.tv_itemMembershipHistoryList_title, 2);
        sViewsWithIds.put(R.id.view_itemMembershipHistoryList_remainedBalanceBackground, 3);
        sViewsWithIds.put(R.id.tv_itemMembershipHistoryList_remainedBalanceTitle, 4);
        sViewsWithIds.put(R.id.tv_itemMembershipHistoryList_remainedBalance, 5);
        sViewsWithIds.put(R.id.rv_itemMembershipHistoryList, 6);
        sViewsWithIds.put(R.id.tv_itemMembershipHistoryList_seeAll, 7);
        sViewsWithIds.put(R.id.group_itemMembershipHistory, 8);
        sViewsWithIds.put(R.id.tv_itemMembershipHistoryList_notAvailable, 9);
    }

    public MembershipHistoryListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private MembershipHistoryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects at that position. For
        // example, slot 6, from rv_itemMembershipHistoryList, becomes the RecyclerView.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.Group) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[3]
                );
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After construction exactly this one bit is pending, so hasPendingBindings
                // returns true until the first pass runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variable ids are defined, so nothing is stored, and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the field count is 0), so no change can require a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing the flag is the whole pass, and it makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
