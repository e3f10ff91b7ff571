/*
 * Connects the password reset completion layout to ActionButtonBinding by passing it a button and
 * two text views from a four-slot array built by mapBindings. Slots 1 to 3 come from the id table,
 * and slot 0 is the root, whose tag is cleared. No variables are bound, so a rebind pass only
 * resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.belvelia.gongbizb2c.R;

public class PwResetFinishBinding extends ActionButtonBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1;

  public PwResetFinishBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private PwResetFinishBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes slot 3 (mtb_pwResetFinish_okay) first, then slot 2 and slot 1, which reverses the id
    // table's order. The parent constructor's parameter order decides this.
    super(bindingComponent, root, 0, (MaterialButton) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // There is a single flag bit, and setVariable never sets it, so only invalidateAll makes
        // the binding pending.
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
        mDirtyFlags = 0;
    }
  }

  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
  static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_pwResetFinish_title, 1);
        sViewsWithIds.put(R.id.tv_forceUpdate_content, 2);
        sViewsWithIds.put(R.id.mtb_pwResetFinish_okay, 3);
    }
}
