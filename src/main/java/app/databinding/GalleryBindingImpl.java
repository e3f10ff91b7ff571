/*
 * Binds the gallery layout: mapBindings fills a nine-slot array with the root and eight identified
 * views, namely the image row, the list, the empty text and the network-error and refresh blocks.
 * The private constructor casts each slot to the type the superclass expects. No variables or
 * observed fields exist, so executeBindings only clears the dirty flag set by construction or
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belvelia.gongbizb2c.R;

public class GalleryBindingImpl extends RecyclerListBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers are positions in the array: R.id.rv_gallery is slot 2, which is passed to the
    // superclass as the RecyclerView, and a cast to the wrong type would throw ClassCastException
    // during construction.
    sViewsWithIds.put(R.id.ll_image, 1);
    sViewsWithIds.put(R.id.rv_gallery, 2);
    sViewsWithIds.put(R.id.tv_no_image, 3);
    sViewsWithIds.put(R.id.cl_network_error, 4);
    sViewsWithIds.put(R.id.tv_network_error, 5);
    sViewsWithIds.put(R.id.cl_refresh, 6);
    sViewsWithIds.put(R.id.iv_refresh, 7);
    sViewsWithIds.put(R.id.tv_refresh, 8);
  }

  public long mDirtyFlags = -1L;

  public GalleryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private GalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        );
    // Clears the tag mapBindings used to find the root; the dataBinding tag then stores this
    // instance so the view can be mapped back to its binding.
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
