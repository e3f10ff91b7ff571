/*
 * Implements ReservationCancelDataSource with an empty body, adding no state or methods.
 */
package app.reservation2;

public final class ReservationCancelStub implements ReservationCancelDataSource {
}
