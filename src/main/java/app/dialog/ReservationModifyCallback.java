/*
 * Declares one callback method that receives a reservation modify dialog.
 */
package app.dialog;

import com.belvelia.gongbizb2c.dialog.ReservationModifyDialog;

public interface ReservationModifyCallback {
    public void onReservationModify(ReservationModifyDialog dialog);
}
