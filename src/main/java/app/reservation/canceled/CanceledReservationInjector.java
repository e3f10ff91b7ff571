package app.reservation.canceled;

/**
 * Fragment component entry point for the canceled reservations tab: BaseFragment casts
 * generatedComponent() to this type and injects itself once.
 */
public interface CanceledReservationInjector {
    void injectReservationStateCanceledFragment(ReservationStateCanceledFragment fragment);
}
