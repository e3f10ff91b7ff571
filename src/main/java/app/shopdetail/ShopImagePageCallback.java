/*
 * Keeps the image counter in step with the image pager, writing the selected page's one-based
 * position over the total image count.
 */
package app.shopdetail;

import androidx.viewpager2.widget.ViewPager2;

import com.belvelia.gongbizb2c.repository.model.DataShopDetail;
import com.belvelia.gongbizb2c.ui.detail.ShopDetailFragment;

public final class ShopImagePageCallback extends ViewPager2.OnPageChangeCallback {
    public final ShopDetailFragment fragment;
    public final DataShopDetail detail;

    public ShopImagePageCallback(ShopDetailFragment shopDetailFragment, DataShopDetail dataShopDetail) {
        this.fragment = shopDetailFragment;
        this.detail = dataShopDetail;
    }

    @Override
    public void onPageSelected(int position) {
        // position is zero-based, so the third page of four shows 3/4; the total comes from the
        // detail captured when the callback was registered.
        ShopDetailFragment.bindingOf(this.fragment).imageCountText.setText(position + 1 + "/" + this.detail.getPlaceImages().size());
    }
}
