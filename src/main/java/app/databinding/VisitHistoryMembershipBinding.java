/*
 * Binds the visit-history membership screen, whose root is a LinearLayout, to the view fields of
 * VisitHistoryMembershipBindingBase. It locates eight views, registers itself on the root and
 * invalidates once. With no variables, executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvelia.gongbizb2c.R;

public class VisitHistoryMembershipBinding extends VisitHistoryMembershipBindingBase {

    /**
     * Slots 1 to 7 map to ids and slot 0 is the root, hence 8 in mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tb_visitHistoryMembership, 1);
        sViewsWithIds.put(R.id.view_visitHistoryMembership_point, 2);
        sViewsWithIds.put(R.id.tv_visitHistoryMembership_remainedBalanceTitle, 3);
        sViewsWithIds.put(R.id.tv_visitHistoryMembership_expirationDate, 4);
        sViewsWithIds.put(R.id.iv_visitHistoryMembership_coin, 5);
        sViewsWithIds.put(R.id.tv_visitHistoryMembership_remainedBalance, 6);
        sViewsWithIds.put(R.id.rv_visitHistoryMembership, 7);
    }

    public VisitHistoryMembershipBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private VisitHistoryMembershipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the layout. The root slot is cast to LinearLayout, so a different
        // root type would throw ClassCastException during construction.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[2]
                );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After construction the flag is 0x1, so hasPendingBindings stays true until
                // executeBindings runs.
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
        boolean variableSet = true;
        // Returns true for every id, even though nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, since the field count is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The lock pairs with invalidateAll and hasPendingBindings, which read and write the
            // same flag, possibly from other threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
