/*
 * Binds a FrameLayout root over a swipe-refresh list and a ConstraintLayout holding an emoji text,
 * two content texts and a button. Eight slots are filled, slot 0 by the root and slots 1 to 7
 * through viewIdMap, and all are passed to the base class. No values are bound, so invalidateAll
 * and executeBindings only set and clear the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.belvelia.gongbizb2c.R;

public class ReservationStateBindingImpl extends RefreshListBindingBase  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Each id gets the slot the constructor casts. For example, srl_reservationState is slot 1
        // and arrives as the SwipeRefreshLayout argument.
        viewIdMap.put(R.id.srl_reservationState, 1);
        viewIdMap.put(R.id.rv_reservationState, 2);
        viewIdMap.put(R.id.cl_reservationState, 3);
        viewIdMap.put(R.id.tv_reservationState_emoji, 4);
        viewIdMap.put(R.id.tv_reservationState_topContent, 5);
        viewIdMap.put(R.id.tv_reservationState_bottomContent, 6);
        viewIdMap.put(R.id.mtb_reservationState, 7);
    }

    public long dirtyFlags = -1L;

    public ReservationStateBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private ReservationStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The TextView slots are passed in the order 6, 4, then 5. Swapping them would hand a
        // different text view to each base parameter.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[3], (MaterialButton) bindings[7], (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[5]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Lets the runtime look this binding up again from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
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
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
