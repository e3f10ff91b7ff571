/*
 * Creates the canceled-reservations binding. mapBindings fills eight slots, slot 0 with the
 * FrameLayout root and slots 1 to 7 through viewIdMap, and the private constructor casts them into
 * the base fields. Nothing is bound, so the dirty flag set by invalidateAll is simply cleared in
 * executeBindings.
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

public class ReservationStateCanceledBindingImpl extends ReservationStateCanceledBinding  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Gives the slot for each child view id. Each number must match its cast in the private
        // constructor.
        viewIdMap.put(R.id.srl_reservationStateCanceled, 1);
        viewIdMap.put(R.id.rv_reservationStateCanceled, 2);
        viewIdMap.put(R.id.cl_reservationStateCanceled, 3);
        viewIdMap.put(R.id.tv_reservationStateCanceled_emoji, 4);
        viewIdMap.put(R.id.tv_reservationStateCanceled_topContent, 5);
        viewIdMap.put(R.id.tv_reservationStateCanceled_bottomContent, 6);
        viewIdMap.put(R.id.mtb_reservationStateCanceled, 7);
    }

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 1.
     */
    public long dirtyFlags = -1L;

    public ReservationStateCanceledBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private ReservationStateCanceledBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Mapped against the base parameters: slot 3 becomes container, 7 retryButton, 2
        // recyclerView and 1 refreshLayout. Slots 6, 4 and 5 go to bottomContentText, emojiText
        // and topContentText.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[3], (MaterialButton) bindings[7], (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[5]);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and schedules a rebind, so hasPendingBindings reports true until the
        // first executeBindings.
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
