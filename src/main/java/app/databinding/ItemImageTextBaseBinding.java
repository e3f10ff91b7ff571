/*
 * Holds final handles to a list item's icon and three text views, each assigned once by the
 * constructor from the views the subclass passes.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemImageTextBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  public static final int DEFAULT_INDEX = 0;

  public ItemImageTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView text1, TextView text2, TextView text3) {
    super(_bindingComponent, _root, _localFieldCount);
    // Arguments map by position: text1 becomes the title, text2 the subtitle and text3 the value.
    this.iconImage = image;
    this.titleText = text1;
    this.subtitleText = text2;
    this.valueText = text3;
  }
}
