/*
 * Turns an inflated login layout into a FragmentLoginBinding. The static table maps each child
 * view ID to a slot, the public constructor collects the views into a 13-slot array, and the
 * private constructor casts the slots into the superclass fields. With no variables and no
 * expressions, the dirty flag only records whether a rebind was requested: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belvelia.gongbizb2c.R;

/**
 * Binds fragment_login. The layout has no expressions.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding {
  /**
   * Slot numbers 1 to 12 match the constructor's cast order. Slot 0 is always the root, so
   * mapBindings is asked for 13 slots, one more than the highest ID entry.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vp2_login, 1);
    sViewsWithIds.put(R.id.tl_login, 2);
    sViewsWithIds.put(R.id.lay_kakao, 3);
    sViewsWithIds.put(R.id.iv_kakao, 4);
    sViewsWithIds.put(R.id.lay_facebook, 5);
    sViewsWithIds.put(R.id.iv_facebook, 6);
    sViewsWithIds.put(R.id.lay_google, 7);
    sViewsWithIds.put(R.id.iv_google, 8);
    sViewsWithIds.put(R.id.lay_apple, 9);
    sViewsWithIds.put(R.id.iv_apple, 10);
    sViewsWithIds.put(R.id.mtb_login_next, 11);
    sViewsWithIds.put(R.id.tv_login_link, 12);
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor
   * calls invalidateAll. Every read and write of the flag is made inside synchronized(this).
   */
  public long mDirtyFlags = -1L;

  public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.viewpager2.widget.ViewPager2) bindings[1]
        , (com.google.android.material.tabs.TabLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (com.google.android.material.button.MaterialButton) bindings[11]
        , (android.widget.TextView) bindings[12]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root under the dataBinding key, so the same binding can later be
    // looked up from the view.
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
    // This layout declares no variables, so the value is ignored and true is returned for any id.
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
