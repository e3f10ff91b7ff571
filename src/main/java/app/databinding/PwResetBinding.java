/*
 * Wires the password reset layout to AbstractPwResetBinding without any data variables.
 * mapBindings fills a twelve-slot array, with slots 1 to 11 from the id table and slot 0 for the
 * root. The constructor passes those views on in the order the parent constructor expects. Because
 * nothing is bound, executeBindings only clears the single dirty bit that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.utils.view.RippleEditText;
import com.belvelia.gongbizb2c.utils.view.SMSAuthView;

public class PwResetBinding extends AbstractPwResetBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1;

  public PwResetBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private PwResetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order. For example, etName comes from slot 9
    // (et_pwReset_name) while etPassword comes from slot 4 (ret_pwReset_password), so any change
    // to the id table has to be mirrored here.
    super(bindingComponent, root, 0, (RippleEditText) bindings[9], (RippleEditText) bindings[4],
        (RippleEditText) bindings[6], (SMSAuthView) bindings[11], (ScrollView) bindings[2], (ScrollView) bindings[7],
        (MaterialToolbar) bindings[1], (TextView) bindings[3], (TextView) bindings[8], (TextView) bindings[10],
        (TextView) bindings[5]);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag. There is no bit for a variable.
        mDirtyFlags = 1;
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
    // Returns true for every id without storing anything, because there is no variable to receive
    // the value.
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
        // Clearing the flags is all a pass does, so hasPendingBindings turns false after the first
        // rebind.
        mDirtyFlags = 0;
    }
  }

  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
  static {
        // Every view except the root is listed here, which is why the constructor clears only the
        // root's tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_pwReset, 1);
        sViewsWithIds.put(R.id.sv_pwReset_change, 2);
        sViewsWithIds.put(R.id.tv_passwordReset, 3);
        sViewsWithIds.put(R.id.ret_pwReset_password, 4);
        sViewsWithIds.put(R.id.tv_requirement, 5);
        sViewsWithIds.put(R.id.ret_pwReset_passwordCheck, 6);
        sViewsWithIds.put(R.id.sv_pwReset_verification, 7);
        sViewsWithIds.put(R.id.tv_pwReset_name, 8);
        sViewsWithIds.put(R.id.et_pwReset_name, 9);
        sViewsWithIds.put(R.id.tv_pwReset_phoneNumber, 10);
        sViewsWithIds.put(R.id.sav_pwReset, 11);
    }
}
