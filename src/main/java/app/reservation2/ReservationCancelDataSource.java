package app.reservation2;

/**
 * Marker type for the cancel dialog's data source; the request itself is built in ReservationCancelClickListener.
 */
public interface ReservationCancelDataSource {
}
