/*
 * Declares one callback that is handed an ApplyReservationFragment to bind.
 */
package app.reservation.applyui;

import com.belvelia.gongbizb2c.ui.shopReservation.ApplyReservationFragment;

public interface ApplyReservationBinder {

  void bindFragment(ApplyReservationFragment fragment);
}
