/*
 * Binds a reservation-cancel dialog layout to AbstractForceUpdateDialogBinding and reuses that
 * base's view fields. Four views are found by id into slots 1 to 4, and the root sits at slot 0.
 * None of them is bound to data, so executeBindings only clears the dirty bit that invalidateAll
 * sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belvelia.gongbizb2c.R;

public class DialogReservationCancelBinding extends AbstractForceUpdateDialogBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The title and content texts go to slots 1 and 2, and the no and yes buttons to slots 3
        // and 4. The constructor passes the slots as 0, 3, 4, 2, 1, the order the base
        // constructor's parameters take.
        sViewsWithIds.put(R.id.tv_reservationCancelDialog_title, 1);
        sViewsWithIds.put(R.id.tv_reservationCancelDialog_content, 2);
        sViewsWithIds.put(R.id.mtb_reservationCancelDialog_no, 3);
        sViewsWithIds.put(R.id.mtb_reservationCancelDialog_yes, 4);
    }

    public DialogReservationCancelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DialogReservationCancelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        View view = root;
        // Tagging the root with R.id.dataBinding lets DataBindingUtil.getBinding find this binding
        // from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0b1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind; clearing the flags makes hasPendingBindings return false.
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
