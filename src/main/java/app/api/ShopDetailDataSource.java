package app.api;

/**
 * Data source of ShopDetailViewModel (the DI map builds it with no arguments). It declares no
 * members: ShopDetailFragment loads the detail itself through ShopAPI.getShopDetail, so no caller
 * calls anything on it.
 */
public final class ShopDetailDataSource {
}
