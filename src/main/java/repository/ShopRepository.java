package repository;

/**
 * Local (Room) side of the shop screens: holds the DAO that SingletonComponentImpl takes from the
 * one AppDatabase for the visited-shop, interest-shop and shop-detail view models.
 */
public final class ShopRepository {
    public final Object dao;

    public ShopRepository(Object dao) {
        this.dao = dao;
    }
}
