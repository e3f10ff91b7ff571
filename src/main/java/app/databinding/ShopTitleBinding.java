/*
 * Holds the shop title row's root layout and title text; the text can also be reached as
 * keywordText, since both fields take the same argument.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ShopTitleBinding extends ViewDataBinding {
  public static final int CLASS_ID = 0;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  /** The keyword text RealTimeSearchAdapter's click reads: the same view as titleText. */
  @NonNull
  public final TextView keywordText;

  /**
   * Receives only two views and keeps both.
   */
  public ShopTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.keywordText = titleText;
  }
}
