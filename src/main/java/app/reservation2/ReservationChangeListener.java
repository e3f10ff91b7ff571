package app.reservation2;

/**
 * Marker type for the change request's data source; the request itself is built in ApplyReservationClickListener.
 */
public interface ReservationChangeListener {
}
