/*
 * Concrete binding for the location-info dialog. The constructor maps its tagged views into a
 * five-slot array, hands the buttons and texts to the parent binding and schedules a first pass.
 * Only the dirty flags record pending work, because nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belvelia.gongbizb2c.R;

/**
 * Binds dialog_setting_location_info: ok is the positive button, cancel the negative one. The
 * layout has no expressions.
 */
public class DialogSettingLocationInfoBinding extends DualButtonBindingBase {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 4 go to title, content, cancel and ok; slot 0 is the root.
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_content, 2);
    sViewsWithIds.put(R.id.mtb_cancel, 3);
    sViewsWithIds.put(R.id.mtb_ok, 4);
  }

  /**
   * All bits are set until the constructor's invalidateAll lowers the value to one, and it is zero
   * after executeBindings.
   */
  public long mDirtyFlags = -1L;

  public DialogSettingLocationInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private DialogSettingLocationInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Ok in slot 4 is passed before cancel in slot 3, so the parent's argument order, not the slot
    // order, decides which button is which.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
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
    // No expressions: a pass only clears the flags.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
