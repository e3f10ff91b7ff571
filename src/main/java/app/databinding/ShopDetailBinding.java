/*
 * Holds the shop detail screen's views for the fragment and its listeners. A concrete subclass
 * supplies 22 views through the constructor, and each is stored in a final field. Four views are
 * stored under two names each, so both names reach one object: the toolbar, the reservation
 * button, the tab strip and the tab pager. The binding declares no variables, so all text, images
 * and listeners are set on these fields by the code that holds the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Shop detail screen (fragment_shop_detail). The fragment and its listeners name two views differently:
 * tbShopDetail/toolbar and btnReservation/reserveButton are the same views.
 */
public abstract class ShopDetailBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView shopImage;

  /**
   * imagePager is the image pager from vp2ShopDetailImage. It is a different ViewPager2 from the
   * tab pager vp2ShopDetail (tabPager).
   */
  @NonNull
  public final ViewPager2 imagePager;

  /**
   * The image counter text, passed as tvShopDetailImageCount.
   */
  @NonNull
  public final TextView imageCountText;

  @NonNull
  public final MaterialToolbar tbShopDetail;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialCardView infoCard;

  @NonNull
  public final TextView tvShopCategory;

  @NonNull
  public final TextView tvShopName;

  /**
   * shopNameText is a separate view from tvShopName, since it comes from tvShopDetailName. Setting
   * one name text does not update the other.
   */
  @NonNull
  public final TextView shopNameText;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvVisitorNum;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final MaterialButton chatButton;

  @NonNull
  public final MaterialButton btnReservation;

  @NonNull
  public final MaterialButton reserveButton;

  @NonNull
  public final TabLayout tlShopDetail;

  @NonNull
  public final ViewPager2 vp2ShopDetail;

  @NonNull
  public final FloatingActionButton fabShopDetailShare;

  @NonNull
  public final FloatingActionButton fabShopDetailLike;

  @NonNull
  public final TextView titleOverlay;

  /**
   * The loading overlay is a FrameLayout, passed as flShopDetailLoading.
   */
  @NonNull
  public final FrameLayout loadingOverlay;

  /** The collapsing part of the app bar (image pager and pinned toolbar). */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /** The tab strip above the pager, measured with infoCard as the app bar content (ShopDetailLayoutListener). */
  @NonNull
  public final TabLayout shopHeader;

  /** The tab pager (same view as vp2ShopDetail). */
  @NonNull
  public final ViewPager2 tabPager;

  /**
   * ctlShopDetail comes last in the parameter list. Callers must pass views in this parameter
   * order, not in field order, and many parameters share a type, so a swap would compile.
   */
  public ShopDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CoordinatorLayout clShopDetailRoot
      , AppBarLayout ablShopDetail
      , ImageView ivShopDetailImage
      , ViewPager2 vp2ShopDetailImage
      , TextView tvShopDetailImageCount
      , MaterialToolbar tbShopDetail
      , MaterialCardView cvShopDetailInfo
      , TextView tvShopCategory
      , TextView tvShopName
      , TextView tvShopDetailName
      , TextView tvAddress
      , TextView tvVisitorNum
      , TextView tvShopDetailLikeCount
      , MaterialButton mtbShopDetailChat
      , MaterialButton btnReservation
      , TabLayout tlShopDetail
      , ViewPager2 vp2ShopDetail
      , FloatingActionButton fabShopDetailShare
      , FloatingActionButton fabShopDetailLike
      , TextView tvShopDetailTitleOverlay
      , FrameLayout flShopDetailLoading
      , CollapsingToolbarLayout ctlShopDetail
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = clShopDetailRoot;
    this.appBar = ablShopDetail;
    this.shopImage = ivShopDetailImage;
    this.imagePager = vp2ShopDetailImage;
    this.imageCountText = tvShopDetailImageCount;
    this.tbShopDetail = tbShopDetail;
    this.toolbar = tbShopDetail;
    this.infoCard = cvShopDetailInfo;
    this.tvShopCategory = tvShopCategory;
    this.tvShopName = tvShopName;
    // The two name texts stay apart here: tvShopName keeps its own view and this field takes
    // tvShopDetailName.
    this.shopNameText = tvShopDetailName;
    this.tvAddress = tvAddress;
    this.tvVisitorNum = tvVisitorNum;
    this.likeCountText = tvShopDetailLikeCount;
    this.chatButton = mtbShopDetailChat;
    this.btnReservation = btnReservation;
    this.reserveButton = btnReservation;
    this.tlShopDetail = tlShopDetail;
    this.vp2ShopDetail = vp2ShopDetail;
    this.fabShopDetailShare = fabShopDetailShare;
    this.fabShopDetailLike = fabShopDetailLike;
    this.titleOverlay = tvShopDetailTitleOverlay;
    this.loadingOverlay = flShopDetailLoading;
    this.collapsingToolbar = ctlShopDetail;
    // shopHeader and tlShopDetail are the same TabLayout, so tabs or a tab listener set through
    // either name act on one strip.
    this.shopHeader = tlShopDetail;
    this.tabPager = vp2ShopDetail;
  }
}
