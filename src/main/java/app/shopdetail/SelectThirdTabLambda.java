/*
 * A zero-argument Kotlin function that, when invoked, switches the fragment's tab pager to its
 * third page.
 */
package app.shopdetail;

import com.belvelia.gongbizb2c.ui.detail.ShopDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SelectThirdTabLambda extends Lambda<Unit> implements Function0<Unit> {
    public final ShopDetailFragment fragment;

    public SelectThirdTabLambda(ShopDetailFragment shopDetailFragment) {
        super(0);
        this.fragment = shopDetailFragment;
    }

    @Override
    public Unit invoke() {
        selectThirdTab();
        return Unit.INSTANCE;
    }

    public final void selectThirdTab() {
        // Index 2 is zero-based, so this selects the third tab, using the smooth-scroll default of
        // setCurrentItem.
        ShopDetailFragment.bindingOf(this.fragment).tabPager.setCurrentItem(2);
    }
}
