/*
 * Binds the add-info layout to its base class. At construction it walks the inflated tree once,
 * collects the root and eight identified views into a nine-slot array, hands them to the
 * superclass constructor and registers itself on the root. The layout has no variables or observed
 * fields, so the dirty-flag methods only track whether the first binding pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belvelia.gongbizb2c.R;

public class AddInfoBindingImpl extends SmsAuthBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each id maps to a fixed slot in the array that mapBindings fills, and slot 0 is the root;
    // for example R.id.acv_addInfo lands in slot 8, which the private constructor passes first as
    // the agreement check view.
    sViewsWithIds.put(R.id.tb_addInfo, 1);
    sViewsWithIds.put(R.id.tv_addInfo_id, 2);
    sViewsWithIds.put(R.id.sav_phone, 3);
    sViewsWithIds.put(R.id.tv_comment, 4);
    sViewsWithIds.put(R.id.tv_addInfo_name, 5);
    sViewsWithIds.put(R.id.ret_addInfo_username, 6);
    sViewsWithIds.put(R.id.tv_addInfo_usernameForm, 7);
    sViewsWithIds.put(R.id.acv_addInfo, 8);
  }

  /**
   * Starts at -1 so every bit is dirty, and hasPendingBindings reports true until the first
   * executeBindings clears it.
   */
  public long mDirtyFlags = -1L;

  public AddInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private AddInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.belvelia.gongbizb2c.utils.view.AgreementCheckView) bindings[8]
        , (com.belvelia.gongbizb2c.utils.view.RippleEditText) bindings[6]
        , (com.belvelia.gongbizb2c.utils.view.SMSAuthView) bindings[3]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // Tagging the root with this binding lets the data-binding utilities return this instance for
    // the view instead of building another; the line above clears, through the array, the tag
    // mapBindings used to find the root, since the root is not a field here.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
