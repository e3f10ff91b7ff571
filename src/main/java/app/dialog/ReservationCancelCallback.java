/*
 * Declares a single callback that receives a reservation cancel dialog.
 */
package app.dialog;

import com.belvelia.gongbizb2c.dialog.ReservationCancelDialog;

public interface ReservationCancelCallback {
  void onReservationCancel(ReservationCancelDialog reservationCancelDialog);
}
