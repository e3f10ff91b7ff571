package app.reservation2;

/**
 * Marker type for the apply screen's data source; the request itself is built in ApplyReservationClickListener.
 */
public interface ReservationApplyListener {
}
