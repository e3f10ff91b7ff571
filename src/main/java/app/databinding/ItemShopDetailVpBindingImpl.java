/*
 * Implements the image page binding with a single variable, imageUrl. setImageUrl stores the URL,
 * sets bit 0x1 and requests a rebind. executeBindings then takes and clears the flags under the
 * lock and hands the URL to ViewUtilsKt.loadImage whenever that bit or the full-rebind bit 0x2 is
 * set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belvelia.gongbizb2c.R;

import app.ui.ViewUtilsKt;

/**
 * Binds item_shop_detail_vp: imageUrl is loaded into the root ImageView.
 */
public class ItemShopDetailVpBindingImpl extends ItemShopDetailVpBinding {
  public long mDirtyFlags = -1L;

  public ItemShopDetailVpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot, with no includes and no ID table, because the root ImageView is the only view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private ItemShopDetailVpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[0]
        );
    // The root and the ImageView are the same view, so this clears the root's tag.
    this.ivItemShopDetailVp.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    // 14 is this layout's id for imageUrl. The value must be a String or null, or else the cast
    // throws.
    if (14 == variableId) {
      setImageUrl((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setImageUrl(@Nullable String imageUrl) {
    this.mImageUrl = imageUrl;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String imageUrl = mImageUrl;
    // 0x3 is the imageUrl bit (0x1) or the full-rebind bit (0x2).
    if ((dirtyFlags & 0x3L) != 0) {
      // For example, right after construction the flags are 0x2, so loadImage runs once with a
      // null URL. A later setImageUrl(url) sets 0x1, and the next pass loads that URL.
      ViewUtilsKt.loadImage(this.ivItemShopDetailVp, imageUrl);
    }
  }
  /* flag mapping
      flag 0 (0x1L): imageUrl
      flag 1 (0x2L): null
  flag mapping end*/
}
