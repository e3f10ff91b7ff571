/*
 * Keeps an image item's views for adapters: the more-images layout and the main image, which is
 * exposed under two names that refer to one ImageView.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageItemBinding extends ViewDataBinding {
  public static final int defaultTag = 0;

  @NonNull
  public final ConstraintLayout moreLayout;

  @NonNull
  public final ImageView imageView;

  /** The name ShopImageAdapter uses for the main image: the same view as imageView. */
  @NonNull
  public final ImageView ivImage;

  /**
   * clMore becomes moreLayout and ivImages feeds both imageView and ivImage; the CardView, the
   * second ImageView and the TextView are accepted but not stored.
   */
  public ImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMore, CardView cvImage, ImageView ivImages, ImageView ivMoreImages,
      TextView tvMoreImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreLayout = clMore;
    this.imageView = ivImages;
    this.ivImage = ivImages;
  }
}
