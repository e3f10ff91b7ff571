/*
 * Builds the reservation change dialog binding from seven slots: slot 0 is the ConstraintLayout
 * root and slots 1 to 6 come from viewIdMap. The layout has no expressions, so the dirty flag only
 * tracks whether invalidateAll has run since the last executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.belvelia.gongbizb2c.R;

public class ReservationModifyDialogBindingImpl extends ReservationModifyDialogBinding  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // These slot numbers must agree with the casts in the private constructor. Changing one
        // without the other hands a view to the wrong base field or fails the cast.
        viewIdMap.put(R.id.iv_reservationModifyDialog, 1);
        viewIdMap.put(R.id.tv_reservationModifyDialog_title, 2);
        viewIdMap.put(R.id.tv_reservationModifyDialog_changeContent, 3);
        viewIdMap.put(R.id.tv_reservationModifyDialog_cancelContent, 4);
        viewIdMap.put(R.id.mtb_reservationModifyDialog_change, 5);
        viewIdMap.put(R.id.mtb_reservationModifyDialog_cancel, 6);
    }

    public long dirtyFlags = -1L;

    public ReservationModifyDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private ReservationModifyDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in reverse of their id order to match the base parameters. For example,
        // tv_reservationModifyDialog_cancelContent is slot 4 and becomes cancelContentText.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (MaterialButton) bindings[6], (MaterialButton) bindings[5], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        // True from construction until the next executeBindings, because the constructor's
        // invalidateAll sets the flag.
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
