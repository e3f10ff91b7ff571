/*
 * Fills TreatmentProductBinding from the treatment product layout and routes the variable with id
 * 12 to setProducts. viewIdMap gives the seven id'd views slots 1-7, and mapBindings stores the
 * root LinearLayout at 0. setProducts only keeps the reference and executeBindings only clears
 * dirtyFlags, so views change only when callers write to them directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.repository.model.Products;

public class TreatmentProductBindingImpl extends TreatmentProductBinding  {

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cl_itemTreatmentProduct_container, 1);
        viewIdMap.put(R.id.tv_itemTreatmentProduct_name, 2);
        viewIdMap.put(R.id.iv_itemTreatmentProduct_represent, 3);
        viewIdMap.put(R.id.iv_itemTreatmentProduct, 4);
        viewIdMap.put(R.id.tv_itemTreatmentProduct_time, 5);
        viewIdMap.put(R.id.tv_itemTreatmentProduct_price, 6);
        viewIdMap.put(R.id.view_itemTreatmentProduct_divider, 7);
    }

    public TreatmentProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private TreatmentProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image at slot 4 is passed before the represent image at slot 3, and the price at
        // slot 6 before the time at slot 5, matching the base parameters.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[7]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 is the only one accepted; other ids return false and leave products unchanged.
        if (12 == variableId) {
            setProducts((Products) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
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
            // Uses bit 0x2; any nonzero value keeps hasPendingBindings true until executeBindings
            // runs.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setProducts(Products products) {
        // Stores the reference only: no dirty bit is set and no rebind is requested.
        this.products = products;
    }
    // dirty flag
    public long dirtyFlags = -1L;
}
