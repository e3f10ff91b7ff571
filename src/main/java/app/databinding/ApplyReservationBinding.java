/*
 * Binds a reservation request form that has no data variables. A static table maps 23 view ids to
 * slots 1–23 of the array that mapBindings fills, and the private constructor casts those slots to
 * the views the base class keeps. The constructor steps run in a fixed order: map the views, hand
 * them to the base, clear the root's tag, register the binding on the root view, then schedule a
 * first rebind. No expressions are bound, so executeBindings only clears the dirty bit.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.belvelia.gongbizb2c.R;

public class ApplyReservationBinding extends AddInfoBaseBinding {

    /**
     * Id-to-slot table read by mapBindings. Slot 0 is the root view, cast from bindings[0] below,
     * so the ids start at 1 and the array needs 24 entries.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_applyReservation, 1);
        sViewsWithIds.put(R.id.tv_applyReservation_name, 2);
        sViewsWithIds.put(R.id.ret_applyReservation_username, 3);
        sViewsWithIds.put(R.id.tv_applyReservation_usernameForm, 4);
        sViewsWithIds.put(R.id.tv_applyReservation_phoneNumber, 5);
        sViewsWithIds.put(R.id.ret_applyReservation_phoneNumber, 6);
        sViewsWithIds.put(R.id.tv_applyReservation_infoCheck, 7);
        sViewsWithIds.put(R.id.ll_applyReservation_date, 8);
        sViewsWithIds.put(R.id.tv_applyReservation_date, 9);
        sViewsWithIds.put(R.id.ll_applyReservation_type, 10);
        sViewsWithIds.put(R.id.tv_applyReservation_type, 11);
        sViewsWithIds.put(R.id.ll_applyReservation_manger, 12);
        sViewsWithIds.put(R.id.tv_applyReservation_manager, 13);
        sViewsWithIds.put(R.id.view_applyReservation_line, 14);
        sViewsWithIds.put(R.id.ll_applyReservation_price, 15);
        sViewsWithIds.put(R.id.tv_applyReservation_price, 16);
        sViewsWithIds.put(R.id.tv_applyReservation_request, 17);
        sViewsWithIds.put(R.id.ret_applyReservation_request, 18);
        sViewsWithIds.put(R.id.tv_applyReservation_caution, 19);
        sViewsWithIds.put(R.id.tv_applyReservation_cautionContent, 20);
        sViewsWithIds.put(R.id.cb_applyReservation_thirdPartyAgreement, 21);
        sViewsWithIds.put(R.id.tv_applyReservation_thirdPartyAgreement, 22);
        sViewsWithIds.put(R.id.mtb_applyReservation_finish, 23);
    }

    public ApplyReservationBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an Object[24]. A slot whose view is not
        // found stays null, and the casts below pass that null on unchanged.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    /**
     * The casts follow the base constructor's parameter order, not slot order. For example, the
     * checkbox in slot 21 comes first. Moving an argument would hand a view to the wrong field or
     * throw ClassCastException.
     */
    private ApplyReservationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (com.belvelia.gongbizb2c.utils.view.RippleEditText) bindings[6]
            , (com.belvelia.gongbizb2c.utils.view.RippleEditText) bindings[18]
            , (com.belvelia.gongbizb2c.utils.view.RippleEditText) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[14]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view, which is how DataBindingUtil.getBinding(root)
        // finds it later.
        setRootTag(root);
        // By this point the field initializer has set mDirtyFlags to all ones. This call narrows
        // it to 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every write to mDirtyFlags in this class happens under this object's lock, so
        // hasPendingBindings always reads a whole long value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still pending. Once executeBindings resets the
            // flags to 0, this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // There are no variables to store, so every id is reported as accepted and the value is
        // dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable field is registered that could
        // reach this method with a change.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so the only work is clearing the dirty bit so that hasPendingBindings
        // returns false.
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
