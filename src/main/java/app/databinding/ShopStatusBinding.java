/*
 * Exposes the views of the item_ticket_history_list layout and builds itself through inflate. Five
 * of its views can be reached under two field names each. Each pair holds one object, so a change
 * through either name shows on the same view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ShopStatusBinding extends ViewDataBinding {
  public static final int defaultTag = 0;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView countText;

  /*
   * The names VisitHistoryAdapter uses (item_ticket_history_list): tvNotAvailable is the empty
   * text (titleText), layoutContent the content group (emptyGroup), tvBalance the remaining count
   * (subtitleText), rvItemTicketHistoryList the list, viewMore the "see all" text (countText).
   */
  @NonNull
  public final TextView tvNotAvailable;

  @NonNull
  public final Group layoutContent;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final RecyclerView rvItemTicketHistoryList;

  @NonNull
  public final TextView viewMore;

  /**
   * Of the ten views it receives, it keeps six; emptyEmoji, emptyContent and the two dash views
   * are dropped. Each alias is given the same argument as its partner, so tvBalance ==
   * subtitleText and viewMore == countText hold by reference.
   */
  public ShopStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, Group emptyGroup, RecyclerView list, TextView titleText,
      TextView subtitleText, TextView emptyEmoji, TextView countText, TextView emptyContent,
      View subDash, View titleDash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = container;
    this.emptyGroup = emptyGroup;
    this.list = list;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.tvNotAvailable = titleText;
    this.layoutContent = emptyGroup;
    this.tvBalance = subtitleText;
    this.rvItemTicketHistoryList = list;
    this.viewMore = countText;
  }

  @androidx.annotation.NonNull
  public static ShopStatusBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Inflates item_ticket_history_list with the default binding component; root and attachToRoot
    // follow the usual LayoutInflater behaviour.
    return androidx.databinding.ViewDataBinding.<ShopStatusBinding>inflateInternal(inflater,
      com.belvelia.gongbizb2c.R.layout.item_ticket_history_list, root, attachToRoot,
      androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
