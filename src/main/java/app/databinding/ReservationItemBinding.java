/*
 * Binds one reservation to a list row. setReservation stores it, sets dirty bit 0 and requests a
 * rebind. executeBindings then copies the date and time, employee, id, price, products, place and
 * status into seven text views. The 19-slot array from mapBindings has slots 8 to 18 filled from
 * the id table and slots 0 to 7 from layout tags. The constructor clears the tags on the root and
 * on the seven text views that executeBindings writes. The same pass calls the ViewUtilsKt helpers
 * for date and products and PriceFormatter for the price.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.repository.model.DataReservations;

import app.ui.ViewUtilsKt;
import app.codec.PriceFormatter;

public class ReservationItemBinding extends AbstractReservationItemBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with all bits set, but the constructor's invalidateAll replaces the value with 2.
   */
  public long mDirtyFlags = -1;

  public ReservationItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
  }

  private ReservationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // AbstractReservationItemBinding's constructor fixes the argument order. For example, slot 14
    // (barrier_itemReservation) goes first and slot 2 appears near the end, so slot numbers and
    // argument positions have to stay in step.
    super(bindingComponent, root, 0, (Barrier) bindings[14], (TextView) bindings[18], (TextView) bindings[16],
        (TextView) bindings[11], (TextView) bindings[5], (TextView) bindings[10], (TextView) bindings[4],
        (TextView) bindings[1], (TextView) bindings[13], (TextView) bindings[7], (TextView) bindings[12],
        (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[3], (TextView) bindings[2],
        (View) bindings[17], (View) bindings[15], (View) bindings[8]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // These are the views that executeBindings writes. The tags that mapBindings used to find them
    // are cleared so no marker stays on them.
    this.dateText.setTag(null);
    this.employeeText.setTag(null);
    this.reservationIdText.setTag(null);
    this.priceText.setTag(null);
    this.productsText.setTag(null);
    this.shopNameText.setTag(null);
    this.statusText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 alone means rewrite everything. It is assigned, not ORed.
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 8 is also the id that setReservation reports through notifyPropertyChanged. Any
    // other id returns false.
    if (8 == variableId) {
      setReservation((DataReservations.DataReservation) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String reservationDate = null;
    java.lang.String reservationTime = null;
    java.lang.String reservationEmployeeName = null;
    java.lang.String reservationReservationId = null;
    // Stays 0 when reservation is null, so the formatter receives 0, not null.
    long reservationPrice = 0;
    java.util.List<java.lang.String> reservationProducts = null;
    java.lang.String reservationPlaceName = null;
    DataReservations.DataReservation reservation = this.reservation;
    java.lang.String reservationStatus = null;

    // Mask 0x3 covers the reservation bit and the invalidate bit. After construction plus one
    // setReservation the flags are 2 | 1 = 3, so every text is rewritten.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null reservation, all strings and the product list stay null and the price stays
        // 0. The views are still written with those values.
        if (reservation != null) {
            // read reservation.Date
            reservationDate = reservation.getDate();
            // read reservation.Time
            reservationTime = reservation.getTime();
            // read reservation.EmployeeName
            reservationEmployeeName = reservation.getEmployeeName();
            // read reservation.ReservationId
            reservationReservationId = reservation.getReservationId();
            // read reservation.Price
            reservationPrice = reservation.getPrice();
            // read reservation.Products
            reservationProducts = reservation.getProducts();
            // read reservation.PlaceName
            reservationPlaceName = reservation.getPlaceName();
            // read reservation.Status
            reservationStatus = reservation.getStatus();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The date view is set by the helper rather than by setText, and the helper takes both the
        // date value and the time value.
        ViewUtilsKt.setFormattedDate(this.dateText, reservationDate, reservationTime);
        this.employeeText.setText(reservationEmployeeName);
        // String concatenation turns a null id into the text "null" after the fixed prefix.
        this.reservationIdText.setText("\uc608\uc57d\ubc88\ud638 : " + reservationReservationId);
        // Long.valueOf boxes the primitive price for PriceFormatter.format.
        this.priceText.setText(PriceFormatter.format(Long.valueOf(reservationPrice)));
        ViewUtilsKt.setProductList(this.productsText, reservationProducts);
        this.shopNameText.setText(reservationPlaceName);
        this.statusText.setText(reservationStatus);
    }
  }

  @Override
  public void setReservation(DataReservations.DataReservation Reservation) {
    // The value is stored before the flag is set, so the pass that requestRebind triggers reads
    // the new reservation.
    this.reservation = Reservation;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    requestRebind();
  }

  /* flag mapping
        flag 0 (0x1L): reservation
        flag 1 (0x2L): null
    flag mapping end*/
  static {
        // Only slots 8 to 18 are listed. Slots 1 to 7 are left to tag lookup.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_itemReservation_point, 8);
        sViewsWithIds.put(R.id.tv_itemReservation_shopName, 9);
        sViewsWithIds.put(R.id.tv_itemReservation_employee, 10);
        sViewsWithIds.put(R.id.tv_itemReservation_date, 11);
        sViewsWithIds.put(R.id.tv_itemReservation_products, 12);
        sViewsWithIds.put(R.id.tv_itemReservation_price, 13);
        sViewsWithIds.put(R.id.barrier_itemReservation, 14);
        sViewsWithIds.put(R.id.view_itemReservation_divider, 15);
        sViewsWithIds.put(R.id.tv_itemReservation_contact, 16);
        sViewsWithIds.put(R.id.view_itemReservation_buttonDivider, 17);
        sViewsWithIds.put(R.id.tv_itemReservation_changeOrCancel, 18);
    }
}
