/*
 * Reacts to LiveData updates for the reservation modify dialog, with an integer kind choosing how
 * the untyped value is cast. Kind 0 treats the value as a String and shows it as a message. Any
 * other kind treats it as a DataReservation and stamps the dialog's shop name onto it as the place
 * name. It then navigates onward with the reservation and two boolean flags in a Bundle.
 */
package app.dialog;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.dialog.ReservationModifyDialog;
import com.belvelia.gongbizb2c.repository.model.DataReservation;

import java.io.Serializable;

import app.util.MessageUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ReservationModifyObserver
implements Observer<Object> {
    public final int kind;
    public final ReservationModifyDialog dialog;

    public ReservationModifyObserver(ReservationModifyDialog reservationModifyDialog, int kind) {
        this.kind = kind;
        this.dialog = reservationModifyDialog;
    }

    @Override
    public final void onChanged(Object object) {
        // Each branch's cast assumes the observer was registered on LiveData of the matching type;
        // a wrong pairing throws ClassCastException.
        switch (this.kind) {
            case 0: {
                final String message = (String) object;
                MessageUtils.showMessage(this.dialog, message);
                return;
            }
            default: {
                final DataReservation reservation = (DataReservation) object;
                final NavController navController = NavHostFragment.findNavController(this.dialog);
                final String shopName = this.dialog.shopName;
                if (shopName == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("shopName");
                    throw null;
                }
                // The reservation object is changed in place before it is packed, so the bundled
                // copy carries the shop name as its place name.
                reservation.setPlaceName(shopName);
                final Bundle bundle = new Bundle();
                bundle.putBoolean("isFromDetail", false);
                bundle.putBoolean("isFromChange", true);
                // Parcelable is tried first and Serializable is the fallback. A type that is
                // neither throws UnsupportedOperationException before any navigation. The check is
                // on the class, not the instance, so every call takes the same path.
                if (Parcelable.class.isAssignableFrom(DataReservation.class)) {
                    bundle.putParcelable("itemReservation", reservation);
                }
                else {
                    if (!Serializable.class.isAssignableFrom(DataReservation.class)) {
                        throw new UnsupportedOperationException(Intrinsics.stringPlus(DataReservation.class.getName(),
                                " must implement Parcelable or Serializable or must be an Enum."));
                    }
                    bundle.putSerializable("itemReservation", (Serializable) (Object) reservation);
                }
                navController.navigate(R.id.action_reservationModifyDialog_to_solviNiaFromModify, bundle);
                return;
            }
        }
    }
}
