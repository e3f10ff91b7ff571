package api;

/**
 * Data source of ShopTreatmentViewModel (the DI map builds it with no arguments). It declares no
 * members: the view model's onVisitShopCall requests the classifications itself through
 * ShopAPI.visitShops, so no caller calls anything on it.
 */
public final class ShopDataSource {
}
