/*
 * Implements ReservationChangeListener with an empty body and declares no members.
 */
package app.reservation2;

public final class ReservationChangeStub implements ReservationChangeListener {
}
