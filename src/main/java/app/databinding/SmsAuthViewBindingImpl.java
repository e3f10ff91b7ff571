/*
 * Builds the SMS verification view's binding: mapBindings collects the root and four identified
 * views into a five-slot array, the private constructor hands them to the base class, and the root
 * is tagged with this instance. There are no variables, so the single pass scheduled by
 * invalidateAll only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belvelia.gongbizb2c.R;

public class SmsAuthViewBindingImpl extends SmsAuthViewBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Example: ret_smsAuthView_code maps to slot 3, which the constructor passes as codeInput,
    // while slot 1 becomes phoneNumberInput.
    sViewsWithIds.put(R.id.ret_smsAuthView_phoneNumber, 1);
    sViewsWithIds.put(R.id.tv_smsAuthView_sendCode, 2);
    sViewsWithIds.put(R.id.ret_smsAuthView_code, 3);
    sViewsWithIds.put(R.id.tv_smsAuthView_Time, 4);
  }

  public long mDirtyFlags = -1L;

  public SmsAuthViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private SmsAuthViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.belvelia.gongbizb2c.utils.view.RippleEditText) bindings[3]
        , (com.belvelia.gongbizb2c.utils.view.RippleEditText) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.rootLayout.setTag(null);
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
      // True from construction until the first executeBindings, because mDirtyFlags starts at -1
      // and invalidateAll sets it to 1.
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
