/*
 * Keeps the views of a list screen with a header and a footer: the root, header and footer
 * layouts, the RecyclerView and its title text.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView titleText;

  /**
   * Of the nine views it receives, it stores five, with container becoming rootLayout; the icon,
   * empty layout, subtitle and count text are not kept.
   */
  public RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ConstraintLayout headerLayout, ConstraintLayout footerLayout,
      ImageView iconView, LinearLayout emptyLayout, RecyclerView list, TextView subtitleText,
      TextView titleText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = container;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.list = list;
    this.titleText = titleText;
  }
}
