/*
 * Fills NotificationSettingBinding from the settings layout. viewIdMap gives the toolbar slot 1
 * and each row and its switch the slots 2-11, mapBindings stores them with the root at 0, and the
 * constructor casts them and passes them up. The layout declares no variables, so the binding work
 * comes down to setting and clearing dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.belvelia.gongbizb2c.R;

public class NotificationSettingBindingImpl extends NotificationSettingBinding  {

    public static final SparseIntArray viewIdMap;
    static {
        // Rows and switches alternate: each row sits at an even slot and its switch at the next
        // odd one, for example cl_notificationSetting_chat at 6 and sw_notificationSetting_chat at
        // 7.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tb_notificationSetting, 1);
        viewIdMap.put(R.id.cl_notificationSetting_all, 2);
        viewIdMap.put(R.id.sw_notificationSetting_all, 3);
        viewIdMap.put(R.id.cl_notificationSetting_reservation, 4);
        viewIdMap.put(R.id.sw_notificationSetting_reservation, 5);
        viewIdMap.put(R.id.cl_notificationSetting_chat, 6);
        viewIdMap.put(R.id.sw_notificationSetting_chat, 7);
        viewIdMap.put(R.id.cl_notificationSetting_serviceInfo, 8);
        viewIdMap.put(R.id.sw_notificationSetting_serviceInfo, 9);
        viewIdMap.put(R.id.cl_notificationSetting_promotionInfo, 10);
        viewIdMap.put(R.id.sw_notificationSetting_promotionInfo, 11);
    }

    public NotificationSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }

    private NotificationSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 becomes llView, so the root must stay a LinearLayout or this cast
        // throws ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.appcompat.widget.SwitchCompat) bindings[3]
                , (androidx.appcompat.widget.SwitchCompat) bindings[7]
                , (androidx.appcompat.widget.SwitchCompat) bindings[11]
                , (androidx.appcompat.widget.SwitchCompat) bindings[5]
                , (androidx.appcompat.widget.SwitchCompat) bindings[9]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
        );
        // llView is the root here, so this clears the tag that mapBindings read on the root view.
        this.llView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called last, after the binding is registered on the root. It sets dirtyFlags to 0x1,
        // replacing the -1L field initializer, so one rebind is pending.
        invalidateAll();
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    public long dirtyFlags = -1L;
}
