/*
 * Keeps the shop visit screen's views for direct use: a not-available Group, a search button, the
 * shop RecyclerView, a Shimmer loading layout and a SwipeRefreshLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

public abstract class VisitShopBinding extends ViewDataBinding {
  @NonNull
  public final Group notAvailableGroup;

  @NonNull
  public final MaterialButton searchButton;

  @NonNull
  public final RecyclerView shopList;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Nine views arrive and five are kept; the icon and the emoji, content and title texts are
   * dropped.
   */
  public VisitShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group notAvailableGroup, ImageView notAvailableIcon, MaterialButton searchButton,
      RecyclerView shopList, ShimmerFrameLayout shimmerLayout, SwipeRefreshLayout refreshLayout,
      TextView notAvailableEmoji, TextView notAvailableContent, TextView notAvailableTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notAvailableGroup = notAvailableGroup;
    this.searchButton = searchButton;
    this.shopList = shopList;
    this.shimmerLayout = shimmerLayout;
    this.refreshLayout = refreshLayout;
  }
}
