/*
 * Base binding for one reservation row. The constructor receives every view of the layout but
 * keeps only the value texts and the two action texts, under shorter names. Concrete subclasses
 * implement setReservation, and inflate builds one from item_reservation through the default
 * binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.repository.model.DataReservations;

/**
 * Active reservation row (item_reservation): the seven bound value texts and the two action texts
 * (contact = primary, change-or-cancel = secondary). Labels, barrier and dividers are not stored.
 */
public abstract class AbstractReservationItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView secondaryButton;

  @NonNull
  public final TextView primaryButton;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView employeeText;

  @NonNull
  public final TextView reservationIdText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView productsText;

  @NonNull
  public final TextView shopNameText;

  @NonNull
  public final TextView statusText;

  /**
   * Java leaves this field null until something assigns it.
   */
  public DataReservations.DataReservation reservation;

  public AbstractReservationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierItemReservation, TextView tvItemReservationChangeOrCancel,
      TextView tvItemReservationContact, TextView tvItemReservationDate,
      TextView tvItemReservationDateValue, TextView tvItemReservationEmployee,
      TextView tvItemReservationEmployeeValue, TextView tvItemReservationId,
      TextView tvItemReservationPrice, TextView tvItemReservationPriceValue,
      TextView tvItemReservationProducts, TextView tvItemReservationProductsValue,
      TextView tvItemReservationShopName, TextView tvItemReservationShopNameValue,
      TextView tvItemReservationStatus, View viewItemReservationButtonDivider,
      View viewItemReservationDivider, View viewItemReservationPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    // Of the eighteen views passed in, nine are kept as fields.
    this.secondaryButton = tvItemReservationChangeOrCancel;
    this.primaryButton = tvItemReservationContact;
    this.dateText = tvItemReservationDateValue;
    this.employeeText = tvItemReservationEmployeeValue;
    // reservationIdText and statusText take the views without a Value suffix, unlike the other
    // five value texts.
    this.reservationIdText = tvItemReservationId;
    this.priceText = tvItemReservationPriceValue;
    this.productsText = tvItemReservationProductsValue;
    this.shopNameText = tvItemReservationShopNameValue;
    this.statusText = tvItemReservationStatus;
  }

  /**
   * Takes a nullable reservation; storing and binding it is left to the implementation.
   */
  public abstract void setReservation(@Nullable DataReservations.DataReservation reservation);

  @NonNull
  public static AbstractReservationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root at once; with false, root only supplies
    // layout params, which is what a RecyclerView adapter needs.
    return ViewDataBinding.<AbstractReservationItemBinding>inflateInternal(inflater,
        R.layout.item_reservation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
