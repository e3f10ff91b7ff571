/*
 * Implements ReservationApplyListener with an empty body, adding no fields or methods.
 */
package app.reservation2;

public final class ReservationApplyStub implements ReservationApplyListener {
}
