/*
 * Binds the profile settings screen without any data variables. The constructor maps twenty-five
 * views into an array, casts each into the matching ReservationBindingBase parameter and registers
 * the binding on the root. There is nothing to write, so executeBindings only clears the dirty
 * flag, and the binding serves as typed view lookup for the screen code.
 */
package app.databinding;

import android.view.View;

import com.belvelia.gongbizb2c.R;

public class ProfileSettingBinding extends ReservationBindingBase {

    public static final android.util.SparseIntArray VIEW_INDEXES;

    static {
        // The ids fill slots 1 through 24. Slot 0 is the root LinearLayout, which mapBindings
        // finds without an id entry.
        VIEW_INDEXES = new android.util.SparseIntArray();
        VIEW_INDEXES.put(R.id.tb_userProfileSetting, 1);
        VIEW_INDEXES.put(R.id.sv_userProfileSetting, 2);
        VIEW_INDEXES.put(R.id.cv_profile, 3);
        VIEW_INDEXES.put(R.id.iv_profile, 4);
        VIEW_INDEXES.put(R.id.iv_profile_edit, 5);
        VIEW_INDEXES.put(R.id.tv_myInfo_id, 6);
        VIEW_INDEXES.put(R.id.ret_myInfo_id, 7);
        VIEW_INDEXES.put(R.id.tv_myInfo_name, 8);
        VIEW_INDEXES.put(R.id.ret_myInfo_username, 9);
        VIEW_INDEXES.put(R.id.tv_myInfo_usernameForm, 10);
        VIEW_INDEXES.put(R.id.tv_password, 11);
        VIEW_INDEXES.put(R.id.ret_password, 12);
        VIEW_INDEXES.put(R.id.bt_password_ok, 13);
        VIEW_INDEXES.put(R.id.tv_myInfo_password_form, 14);
        VIEW_INDEXES.put(R.id.group_myInfo_password, 15);
        VIEW_INDEXES.put(R.id.tv_myInfo_gender, 16);
        VIEW_INDEXES.put(R.id.cl_myInfo_womanButton, 17);
        VIEW_INDEXES.put(R.id.iv_myInfo_woman, 18);
        VIEW_INDEXES.put(R.id.cl_myInfo_manButton, 19);
        VIEW_INDEXES.put(R.id.iv_myInfo_man, 20);
        VIEW_INDEXES.put(R.id.tv_myInfo_birth, 21);
        VIEW_INDEXES.put(R.id.ret_myInfo_birth, 22);
        VIEW_INDEXES.put(R.id.mtb_userProfileSetting_logout, 23);
        VIEW_INDEXES.put(R.id.mtb_userProfileSetting_userDelete, 24);
    }

    public ProfileSettingBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 25 is one more than the highest slot, 24, so every mapped id has a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, VIEW_INDEXES));
    }
    private ProfileSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: slot 13 comes first and
        // slot 1 lands seventeenth. A cast to the wrong type throws ClassCastException when the
        // binding is built. Swapping two slots of the same type, such as the TextViews, runs
        // silently but binds the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (com.belvelia.gongbizb2c.utils.view.RippleEditText) bindings[7]
            , (com.belvelia.gongbizb2c.utils.view.RippleEditText) bindings[9]
            , (com.belvelia.gongbizb2c.utils.view.RippleEditText) bindings[12]
            , (android.widget.ScrollView) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Makes DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        // Overwrites the all-ones initial flags with 0x1 and schedules a rebind, so
        // hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // This binding stores no variables, so the value is dropped and true is returned for any
        // id.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the count passed up is 0), so no field change triggers
        // a rebind.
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
