/*
 * Gives the shop treatment list screen typed access to its toolbar, two RecyclerViews and a
 * MaterialButton through ReservationListBindingBase. With no variables or observed fields, its
 * rebind cycle only sets and clears one dirty bit.
 */
package app.databinding;

import android.view.View;

import com.belvelia.gongbizb2c.R;

public class ShopTreatmentListBinding extends ReservationListBindingBase {

    public static final android.util.SparseIntArray VIEW_INDEXES;

    static {
        // Slot 0 is the root ConstraintLayout and these ids fill slots 1 to 4, so mapBindings is
        // asked for 5.
        VIEW_INDEXES = new android.util.SparseIntArray();
        VIEW_INDEXES.put(R.id.tb_shopTreatmentList, 1);
        VIEW_INDEXES.put(R.id.rv_shopTreatmentList_category, 2);
        VIEW_INDEXES.put(R.id.rv_shopTreatmentList_product, 3);
        VIEW_INDEXES.put(R.id.mtb_shopTreatmentList_finish, 4);
    }

    public ShopTreatmentListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_INDEXES));
    }
    private ShopTreatmentListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both RecyclerViews share a type, so the order of slots 2 and 3 here alone decides which
        // superclass parameter each list reaches. A swap would still compile and run.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor and invalidateAll leave 0x1 pending until executeBindings resets
                // it to 0, and that flag is all hasPendingBindings checks.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
