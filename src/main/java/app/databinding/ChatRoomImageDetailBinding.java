/*
 * Loads the image at a url into a zoomable photo view. setUrl stores the url and marks it dirty,
 * and executeBindings hands it to Glide with a thumbnail at half the target size, fit-center
 * scaling, a 100 ms cross-fade and an error drawable. mapBindings builds a three-slot array: slot
 * 2, the toolbar, is found by id, and slots 0 and 1 are found by layout tags. Bit 0 marks the url
 * and bit 1 a full invalidation, both guarded by synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.appbar.MaterialToolbar;
import com.belvelia.gongbizb2c.R;

public class ChatRoomImageDetailBinding extends AbstractChatRoomImageDetailBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1;

  public ChatRoomImageDetailBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ChatRoomImageDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root ConstraintLayout, is not kept in a field. Its tag is cleared here along
    // with photoView's.
    super(bindingComponent, root, 0, (PhotoView) bindings[1], (MaterialToolbar) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.photoView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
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
    // Variable id 6 matches the id that setUrl passes to notifyPropertyChanged. Any other id
    // returns false.
    if (6 == variableId) {
      setUrl((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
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
    java.lang.String url = this.url;

    // Also runs on the initial invalidation, so the first pass starts a load even while url is
    // still null. Glide treats the null model as a failed load.
    if ((dirtyFlags & 0x3L) != 0) {
        PhotoView photoView = this.photoView;
        // loads the url with Glide, falling back to the empty thumbnail drawable
        BaseRequestOptions requestOptions = Glide.with(photoView).load(url).thumbnail(0.5F);
        // The variables are typed as BaseRequestOptions, so the casts back to RequestBuilder are
        // what make transition and into reachable.
        BaseRequestOptions transformedOptions = requestOptions.fitCenter();
        ((RequestBuilder) ((RequestBuilder) transformedOptions).transition(DrawableTransitionOptions.withCrossFade(100)).error(R.drawable.ic_thumbnail_none))
            .into(photoView);
    }
  }

  @Override
  public void setUrl(String Url) {
    // Every call, even with an unchanged url, sets bit 0 and starts a new Glide load on the next
    // pass.
    this.url = Url;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    requestRebind();
  }

  /* flag mapping
        flag 0 (0x1L): Url
        flag 1 (0x2L): null
    flag mapping end*/
  static {
        // Only the toolbar is mapped by id, into slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_chatRoom_image_detail, 2);
    }
}
