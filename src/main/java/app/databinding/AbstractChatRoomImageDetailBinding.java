/*
 * Holds the zoomable photo view, the toolbar and the image url for an image detail screen. The
 * subclass turns each url passed to setUrl into a Glide load into photoView.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class AbstractChatRoomImageDetailBinding extends ViewDataBinding {
  public final PhotoView photoView;
  public final MaterialToolbar toolbar;

  public String url;

  public AbstractChatRoomImageDetailBinding(Object _bindingComponent, View root, int _localFieldCount, PhotoView photoView, MaterialToolbar toolbar) {
    super(_bindingComponent, root, _localFieldCount);
    this.photoView = photoView;
    this.toolbar = toolbar;
  }

  public abstract void setUrl(String url);
}
