/*
 * Injection entry point that HiltBaseFragment calls to inject a ShopInformationFragment.
 */
package app.shopinfo;

public interface ShopInfoInjector {
    void injectShopInformationFragment(ShopInformationFragment shopInformationFragment);
}
