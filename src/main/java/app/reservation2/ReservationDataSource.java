package app.reservation2;

/**
 * Marker type for the reservation screens' data source; ShopDetailService is its implementation (loadShopDetail).
 */
public interface ReservationDataSource {
}
