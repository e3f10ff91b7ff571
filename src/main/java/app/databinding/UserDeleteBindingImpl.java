/*
 * Binds a LinearLayout root with a toolbar, a scroll view, a radio group of six radio buttons, two
 * RippleEditText inputs and two MaterialButtons. mapBindings fills fourteen slots, slot 0 with the
 * root and the rest through viewIdMap, and the private constructor casts them into the base class.
 * No values are bound, so executeBindings only clears the flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.utils.view.RippleEditText;

public class UserDeleteBindingImpl extends SettingsFormBindingBase  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Gives one slot per child view id, from 1 to 13. These numbers index the casts in the
        // private constructor.
        viewIdMap.put(R.id.tb_userDelete, 1);
        viewIdMap.put(R.id.sv_userDelete, 2);
        viewIdMap.put(R.id.rg_userDelete, 3);
        viewIdMap.put(R.id.rb_userDelete_howToUse, 4);
        viewIdMap.put(R.id.rb_userDelete_privacy, 5);
        viewIdMap.put(R.id.rb_userDelete_lackOfFunctionality, 6);
        viewIdMap.put(R.id.rb_userDelete_useless, 7);
        viewIdMap.put(R.id.rb_userDelete_unkindness, 8);
        viewIdMap.put(R.id.rb_userDelete_otherReason, 9);
        viewIdMap.put(R.id.ret_userDelete_reason, 10);
        viewIdMap.put(R.id.ret_userDelete_improvement, 11);
        viewIdMap.put(R.id.mtb_userDelete_cancel, 12);
        viewIdMap.put(R.id.mtb_userDelete_do, 13);
    }

    public long dirtyFlags = -1L;

    public UserDeleteBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIdMap));
    }

    private UserDeleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. The radio
        // buttons go in as slots 4, 6, 9, 5, 8, 7 and the text inputs as 11 then 10. For example,
        // rb_userDelete_privacy (slot 5) is the fourth RadioButton argument. Reordering viewIdMap
        // needs the matching change here.
        super(bindingComponent, root, 0, (MaterialButton) bindings[12], (MaterialButton) bindings[13], (RadioButton) bindings[4], (RadioButton) bindings[6], (RadioButton) bindings[9], (RadioButton) bindings[5], (RadioButton) bindings[8], (RadioButton) bindings[7], (RippleEditText) bindings[11], (RippleEditText) bindings[10], (RadioGroup) bindings[3], (ScrollView) bindings[2], (MaterialToolbar) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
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
