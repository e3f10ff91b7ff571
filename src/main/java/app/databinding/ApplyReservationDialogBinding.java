/*
 * Binds a reservation status dialog that holds only views and no variables. The table maps 13 view
 * ids to slots 1–13, the root ConstraintLayout sits in slot 0, and the private constructor passes
 * the casts to the base class, which keeps them. A single dirty bit lets invalidateAll,
 * hasPendingBindings and executeBindings follow the usual rebind cycle with nothing to update.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.belvelia.gongbizb2c.R;

public class ApplyReservationDialogBinding extends LottieStatusBaseBinding {

    /**
     * Read by mapBindings in the constructor. It must give every slot the casts below read, 1
     * through 13, or that slot stays null.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_applyReservationDialog_container, 1);
        sViewsWithIds.put(R.id.tv_applyReservationDialog_emoji, 2);
        sViewsWithIds.put(R.id.tv_applyReservationDialog_dialogTitle, 3);
        sViewsWithIds.put(R.id.tv_applyReservationDialog_dialogContent, 4);
        sViewsWithIds.put(R.id.pb_applyReservationDialog, 5);
        sViewsWithIds.put(R.id.iv_applyReservationDialog_apply, 6);
        sViewsWithIds.put(R.id.lav_applyReservationDialog_checking, 7);
        sViewsWithIds.put(R.id.iv_applyReservationDialog_finish, 8);
        sViewsWithIds.put(R.id.tv_applyReservationDialog_apply, 9);
        sViewsWithIds.put(R.id.tv_applyReservationDialog_checking, 10);
        sViewsWithIds.put(R.id.tv_applyReservationDialog_finish, 11);
        sViewsWithIds.put(R.id.mtb_applyReservationDialog_goHome, 12);
        sViewsWithIds.put(R.id.mtb_applyReservationDialog_goReservationList, 13);
    }

    public ApplyReservationDialogBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at 0 plus the 13 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ApplyReservationDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order rather than slot order. For example,
        // the Lottie view from slot 7 is fourth and the button from slot 12 is fifth.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores the binding on the root view before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag here: the full-rebind bit named in the flag mapping below.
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
        // Accepts any variable id without keeping the value, since this binding has none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (the count passed up is 0), so a field change never
        // requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag, which ends the pending state that hasPendingBindings reports.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
