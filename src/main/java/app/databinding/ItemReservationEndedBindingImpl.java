/*
 * Fills a finished-reservation list item from one DataReservations.DataReservation. setReservation
 * stores the item, sets dirty bit 0 and requests a rebind; invalidateAll, which the constructor
 * calls, sets bit 1 instead. executeBindings takes a snapshot of both bits and clears them, reads
 * every field of the reservation once, then writes all seven bound views together, because every
 * view depends on the same object. Views with ids sit at array slots 8 to 16, and slots 1 to 7
 * hold the seven bound views whose tags the constructor clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.repository.model.DataReservations;

import java.util.List;

import app.ui.ViewUtilsKt;
import app.codec.PriceFormatter;

public class ItemReservationEndedBindingImpl extends ItemReservationEndedBindingBase  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_itemReservationEnded_point, 8);
        sViewsWithIds.put(R.id.tv_itemReservationEnded_shopName, 9);
        sViewsWithIds.put(R.id.tv_itemReservationEnded_employee, 10);
        sViewsWithIds.put(R.id.tv_itemReservationEnded_date, 11);
        sViewsWithIds.put(R.id.tv_itemReservationEnded_products, 12);
        sViewsWithIds.put(R.id.tv_itemReservationEnded_price, 13);
        sViewsWithIds.put(R.id.barrier_itemReservationEnded, 14);
        sViewsWithIds.put(R.id.view_itemReservationEnded_divider, 15);
        sViewsWithIds.put(R.id.tv_itemReservationEnded_contact, 16);
    }

    public ItemReservationEndedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 17 slots: the root at 0, seven bound views at 1 to 7, and nine id-mapped views
        // at 8 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private ItemReservationEndedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not the slot order, so any
        // change to the slot table means checking each index here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[8]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvDate.setTag(null);
        this.tvEmployee.setTag(null);
        this.tvReservationId.setTag(null);
        this.tvPrice.setTag(null);
        this.tvProducts.setTag(null);
        this.tvShopName.setTag(null);
        this.tvStatus.setTag(null);
        View view = root;
        // Lets DataBindingUtil.getBinding(root) return this binding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 1 is the invalidate-all bit, and the reservation keeps bit 0.
                mDirtyFlags = 0b10;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setReservation(@Nullable DataReservations.DataReservation Reservation) {
        this.reservation = Reservation;
        synchronized(this) {
            // Bit 0 alone still passes the 0b11 mask in executeBindings, so a new reservation
            // rewrites all seven views.
            mDirtyFlags |= 0b1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the same id that setReservation passes to notifyPropertyChanged; any other id
        // leaves the binding unchanged and returns false.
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
        // The snapshot and clear happen under the lock, so a setReservation that runs after this
        // block sets bit 0 again and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belvelia.gongbizb2c.repository.model.DataReservations.DataReservation reservation = this.reservation;
        java.lang.String reservationDate = null;
        java.lang.String reservationStore = null;
        java.lang.String reservationEmployee = null;
        java.lang.String reservationTime = null;
        java.lang.String reservationId = null;
        java.lang.String reservationStatus = null;
        List<String> reservationProducts = null;
        // These defaults stand when reservation is null: every string and the product list stay
        // null, and the price stays 0.
        long reservationPrice = 0L;

        if ((dirtyFlags & 0b11) != 0) {



                if (reservation != null) {
                    // read reservation.date
                    reservationDate = reservation.getDate();
                    // read reservation.placeName
                    reservationStore = reservation.getPlaceName();
                    // read reservation.employeeName
                    reservationEmployee = reservation.getEmployeeName();
                    // read reservation.time
                    reservationTime = reservation.getTime();
                    // read reservation.reservationId
                    reservationId = reservation.getReservationId();
                    // read reservation.status
                    reservationStatus = reservation.getStatus();
                    // read reservation.products
                    reservationProducts = reservation.getProducts();
                    // read reservation.price
                    reservationPrice = reservation.getPrice();
                }
        }
        if ((dirtyFlags & 0b11) != 0) {

            // The date and time go together to setFormattedDate, and the product list goes to
            // setProductList; both are ViewUtilsKt helpers rather than plain setText calls.
            ViewUtilsKt.setFormattedDate(this.tvDate, reservationDate, reservationTime);
            this.tvEmployee.setText(reservationEmployee);
            // String concatenation turns a null reservationId into the text null after the prefix.
            this.tvReservationId.setText("\uc608\uc57d\ubc88\ud638 : " + reservationId);
            // The price is boxed to a Long for PriceFormatter; with no reservation it receives 0.
            this.tvPrice.setText(PriceFormatter.format(Long.valueOf(reservationPrice)));
            ViewUtilsKt.setProductList(this.tvProducts, reservationProducts);
            this.tvShopName.setText(reservationStore);
            this.tvStatus.setText(reservationStatus);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): reservation
            flag 1 (0x2L): null
        flag mapping end*/
}
