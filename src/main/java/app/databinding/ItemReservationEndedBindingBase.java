/*
 * Declares the binding for a finished-reservation row. The constructor accepts every view of the
 * layout but keeps only the eight texts that show reservation values, while the reservation field
 * and the abstract setReservation let a subclass bind a DataReservation. inflate builds the row
 * from item_reservation_ended through ViewDataBinding.inflateInternal with the default binding
 * component, so callers get a ready binding rather than a bare view.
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
 * Finished reservation row (item_reservation_ended): the seven bound value texts and the contact
 * text (actionButton). Labels, barrier and dividers are not stored.
 */
public abstract class ItemReservationEndedBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView actionButton;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvEmployee;
    @NonNull
    public final TextView tvReservationId;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvProducts;
    @NonNull
    public final TextView tvShopName;
    @NonNull
    public final TextView tvStatus;

    /**
     * This class never assigns this field, so it keeps whatever value subclasses or callers give
     * it.
     */
    public DataReservations.DataReservation reservation;

    /**
     * The sixteen parameters cover every view in the row, but the labels, the barrier, the divider
     * and the point view are accepted and then dropped. For the ID, the plain
     * tvItemReservationEndedId view is kept, since no separate value view is passed for it.
     */
    public ItemReservationEndedBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrierItemReservationEnded
        , TextView tvItemReservationEndedContact
        , TextView tvItemReservationEndedDate
        , TextView tvItemReservationEndedDateValue
        , TextView tvItemReservationEndedEmployee
        , TextView tvItemReservationEndedEmployeeValue
        , TextView tvItemReservationEndedId
        , TextView tvItemReservationEndedPrice
        , TextView tvItemReservationEndedPriceValue
        , TextView tvItemReservationEndedProducts
        , TextView tvItemReservationEndedProductsValue
        , TextView tvItemReservationEndedShopName
        , TextView tvItemReservationEndedShopNameValue
        , TextView tvItemReservationEndedStatus
        , View viewItemReservationEndedDivider
        , View viewItemReservationEndedPoint
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The contact text is exposed under the name actionButton, although its type is TextView.
        this.actionButton = tvItemReservationEndedContact;
        this.tvDate = tvItemReservationEndedDateValue;
        this.tvEmployee = tvItemReservationEndedEmployeeValue;
        this.tvReservationId = tvItemReservationEndedId;
        this.tvPrice = tvItemReservationEndedPriceValue;
        this.tvProducts = tvItemReservationEndedProductsValue;
        this.tvShopName = tvItemReservationEndedShopNameValue;
        this.tvStatus = tvItemReservationEndedStatus;
    }

    public abstract void setReservation(@Nullable DataReservations.DataReservation reservation);

    @NonNull
    public static ItemReservationEndedBindingBase inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed through unchanged; with a null root, the inflated view comes back
        // unattached.
        return ViewDataBinding.<ItemReservationEndedBindingBase>inflateInternal(inflater,
                R.layout.item_reservation_ended, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
