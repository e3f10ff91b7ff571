/*
 * Base binding for the interest-shop list. The constructor takes four views and stores them in six
 * fields, so the empty view, the search button, the refresh layout and the list can each be
 * reached under the name a caller uses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Interest-shop list (fragment_interest_shop). The fragment and its observer name the list and the
 * refresh layout differently, so shopList/recyclerView and swipeRefresh/refreshLayout are the same views.
 */
public abstract class FragmentDrariRexBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView shopList;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentDrariRexBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout clInterestShopNotAvailable
      , MaterialButton mtbInterestShopSearchShop
      , SwipeRefreshLayout srlInterestShop
      , RecyclerView rvInterestShop
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = clInterestShopNotAvailable;
    this.actionButton = mtbInterestShopSearchShop;
    this.swipeRefresh = srlInterestShop;
    // Both fields hold the same SwipeRefreshLayout, so a call such as setRefreshing through either
    // name acts on one view.
    this.refreshLayout = srlInterestShop;
    this.shopList = rvInterestShop;
    // The same holds for the list: an adapter set through shopList is the adapter seen through
    // recyclerView.
    this.recyclerView = rvInterestShop;
  }
}
