/*
 * Binds the square gallery cell. The static table maps the image view's id to slot 1 of the array
 * that mapBindings fills from the inflated tree, and the constructor reads the ImageView from that
 * slot. Construction marks the binding dirty and asks for a rebind. The later executeBindings pass
 * has no expressions to run and only resets mDirtyFlags, so hasPendingBindings reports true only
 * between invalidateAll and that pass. The flags are read and written while holding the binding's
 * own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvelia.gongbizb2c.R;

/**
 * Binds item_shop_gallery (a square image cell). The layout has no expressions; the mapper builds
 * it when the cell is inflated through DataBindingUtil.
 */
public class ItemShopGalleryBinding extends ViewDataBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The image view takes slot 1. Slot 0 holds the root ConstraintLayout, which is read at
    // bindings[0] below.
    sViewsWithIds.put(R.id.iv_itemShopGallery, 1);
  }

  @NonNull
  public final ImageView image;

  public long mDirtyFlags = -1L;

  public ItemShopGalleryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 is the size of the slot array: the root goes in slot 0 and the image in slot 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ItemShopGalleryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing is observed, which is why onFieldChange returns false.
    super(bindingComponent, root, 0);
    this.image = (android.widget.ImageView) bindings[1];
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Tagging the root with this binding lets DataBindingUtil find the existing binding for the
    // view instead of building another one.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One flag bit covers the whole layout, because there is nothing finer to track.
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
