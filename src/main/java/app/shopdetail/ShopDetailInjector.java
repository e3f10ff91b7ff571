/*
 * Declares a single inject method taking a ShopDetailFragment, leaving its work to
 * implementations.
 */
package app.shopdetail;

import com.belvelia.gongbizb2c.ui.detail.ShopDetailFragment;

public interface ShopDetailInjector {
    void inject(ShopDetailFragment fragment);
}
