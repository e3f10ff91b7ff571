/*
 * Callback through which the generated component injects dependencies into a ShopDetailFragment2,
 * called from HiltBindingFragment.injectOnce.
 */
package app.ui.reservation;

public interface Injector {
    void inject(ShopDetailFragment2 shopDetailFragment);
}
