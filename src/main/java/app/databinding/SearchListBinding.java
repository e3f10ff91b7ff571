/*
 * Gives typed access to the search screen's views. A concrete subclass passes the views to the
 * constructor, which stores each one in a final, non-null field. Two views are stored under two
 * names each, so a listener, adapter or text set through one name is seen through the other. The
 * binding declares no variables, so nothing here changes the views after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import com.belvelia.gongbizb2c.utils.view.SearchEditText;

/**
 * Search screen (fragment_search_list). The fragment and its listeners name two views differently:
 * searchEditText/searchInput and recommendSearchFlow/searchResultRecyclerView are the same views.
 */
public abstract class SearchListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final SearchEditText searchEditText;

  @NonNull
  public final SearchEditText searchInput;

  @NonNull
  public final ConstraintLayout consentLocationLayout;

  @NonNull
  public final LinearLayout recentSearchLayout;

  @NonNull
  public final RecyclerView recentSearchFlow;

  @NonNull
  public final RecyclerView realTimeFlow;

  @NonNull
  public final LinearLayout emptyResultLayout;

  @NonNull
  public final LinearLayout recommendSearchLayout;

  @NonNull
  public final TextView resultCountText;

  @NonNull
  public final TextView sortText;

  @NonNull
  public final RecyclerView recommendSearchFlow;

  @NonNull
  public final RecyclerView searchResultRecyclerView;

  /**
   * Parameters follow the layout ids while the fields use other names; clSearchListRoot becomes
   * rootLayout, for example. A new view therefore needs both a parameter here and an assignment
   * below.
   */
  public SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout clSearchListRoot
      , MaterialToolbar tbSearchList
      , SearchEditText setSearchList
      , ConstraintLayout clSearchListConsentLocation
      , LinearLayout llSearchListRecentSearch
      , RecyclerView rvSearchListRecentSearch
      , RecyclerView rvSearchListRealTime
      , LinearLayout llSearchListEmptyResult
      , LinearLayout llSearchListResult
      , TextView tvSearchListResultCount
      , TextView tvSearchListSort
      , RecyclerView rvSearchListResult
  ) {
    // ViewDataBinding sizes its tracking of observed fields from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = clSearchListRoot;
    this.toolbar = tbSearchList;
    this.searchEditText = setSearchList;
    this.searchInput = setSearchList;
    this.consentLocationLayout = clSearchListConsentLocation;
    this.recentSearchLayout = llSearchListRecentSearch;
    this.recentSearchFlow = rvSearchListRecentSearch;
    this.realTimeFlow = rvSearchListRealTime;
    this.emptyResultLayout = llSearchListEmptyResult;
    // The result container arrives as llSearchListResult and is stored under
    // recommendSearchLayout.
    this.recommendSearchLayout = llSearchListResult;
    this.resultCountText = tvSearchListResultCount;
    this.sortText = tvSearchListSort;
    this.recommendSearchFlow = rvSearchListResult;
    this.searchResultRecyclerView = rvSearchListResult;
  }
}
