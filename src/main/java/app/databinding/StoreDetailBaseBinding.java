/*
 * Gives the store detail screen handles to its map container, scroll view, list, visibility groups
 * and text fields, stored once in the constructor from the views a subclass passes. The fields do
 * not match views one to one: two pairs of fields share a view, and a number of arguments are
 * dropped. A ConstraintLayout group applies its visibility to every view it references, so
 * toggling a group field changes all those views at once.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvelia.gongbizb2c.utils.view.CustomMapFrameLayout;

public abstract class StoreDetailBaseBinding extends ViewDataBinding {
  @NonNull
  public final CustomMapFrameLayout mapContainer;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final Group loadingGroup;

  @NonNull
  public final Group errorGroup;

  @NonNull
  public final Group headerGroup;

  @NonNull
  public final Group footerGroup;

  @NonNull
  public final Group footerLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView addressLineText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView reviewText;

  @NonNull
  public final TextView hoursText;

  @NonNull
  public final TextView priceText;

  public StoreDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mapSection, CustomMapFrameLayout mapFragment, Group allListGroup,
      Group emptyGroup, Group loadingGroup, Group messageStatusGroup, Group allBottomViewsGroup,
      Group priceGroup, NestedScrollView detailMainLayout, RecyclerView filterRecyclerView,
      TextView additionalReq, TextView noReservationTitle, TextView noReservationSubtitle,
      TextView noReservationDescription, TextView shopAddress, TextView shopCall, TextView shopIn,
      TextView shopTitle, TextView shopWeb, TextView shopLocation, TextView shopLocationDetail,
      TextView shopPriceText, TextView shopPriceText2, TextView shopPriceText3) {
    // The arguments not kept are mapSection, additionalReq, shopAddress, shopIn, shopWeb,
    // shopLocationDetail and shopPriceText2.
    super(_bindingComponent, _root, _localFieldCount);
    this.mapContainer = mapFragment;
    this.contentGroup = allListGroup;
    // emptyGroup and footerLayout are one Group object, so hiding it under either name hides it
    // under the other.
    this.emptyGroup = emptyGroup;
    // footerLayout is the contact row's group (emptyGroup), shown only with a phone number.
    this.footerLayout = emptyGroup;
    this.loadingGroup = loadingGroup;
    this.errorGroup = messageStatusGroup;
    this.headerGroup = allBottomViewsGroup;
    this.footerGroup = priceGroup;
    this.scrollView = detailMainLayout;
    this.recyclerView = filterRecyclerView;
    this.titleText = noReservationTitle;
    // subtitleText is the category value (shopPriceText, in headerGroup); the address line
    // (address + detail) is noReservationSubtitle.
    this.subtitleText = shopPriceText;
    this.addressLineText = noReservationSubtitle;
    this.addressText = noReservationDescription;
    this.phoneText = shopCall;
    this.ratingText = shopTitle;
    this.reviewText = shopLocation;
    // This is the same view as subtitleText, so text set through either field overwrites what the
    // other set.
    this.hoursText = shopPriceText;
    // shopPriceText3 alone backs priceText; no field keeps the second price text.
    this.priceText = shopPriceText3;
  }
}
