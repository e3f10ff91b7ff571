package app.api;

/**
 * Data source of ShopInformationViewModel (the DI map builds it with no arguments). It declares no
 * members: ShopInformationFragment requests the information and feed images itself through
 * ShopAPI, so no caller calls anything on it.
 */
public final class ShopInformationApi {
}
