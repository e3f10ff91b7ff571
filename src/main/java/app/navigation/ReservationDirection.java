/*
 * Describes one navigation step from the main tabs to the reservation screen. The constructor
 * fixes the three public fields, getActionId names the nav action, and each getArguments call
 * packs the fields into a new Bundle under keys equal to the field names.
 */
package app.navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.repository.model.DataReservation;

/** Main tabs to the reservation (SolviNia) screen, with the arguments SolviNiaFragment reads. */
public final class ReservationDirection implements NavDirections {
    public final boolean isFromDetail;
    public final boolean isFromChange;
    public final DataReservation itemReservation;

    public ReservationDirection(boolean isFromDetail, boolean isFromChange, DataReservation itemReservation) {
        this.isFromDetail = isFromDetail;
        this.isFromChange = isFromChange;
        this.itemReservation = itemReservation;
    }

    @Override
    public int getActionId() {
        return R.id.action_main_to_solviNiaFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromDetail", this.isFromDetail);
        bundle.putBoolean("isFromChange", this.isFromChange);
        // itemReservation is stored as a Parcelable, so the receiving screen must read it back
        // with the same key and type; a null reservation goes in as a null entry.
        bundle.putParcelable("itemReservation", this.itemReservation);
        return bundle;
    }
}
