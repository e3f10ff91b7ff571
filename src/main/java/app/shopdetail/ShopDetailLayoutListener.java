/*
 * A one-shot global layout listener that measures the shop detail header once views have real
 * sizes. On its first live callback it removes itself and stores on the fragment the status bar
 * height, toolbar height, header-plus-card height and a derived toolbarHeight, which
 * ShopAppBarOffsetListener uses for its fades. It also sets the collapsing toolbar's scrim trigger
 * from the same numbers.
 */
package app.shopdetail;

import android.view.ViewTreeObserver;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.belvelia.gongbizb2c.ui.detail.ShopDetailFragment;

import app.databinding.ShopDetailBinding;

public final class ShopDetailLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ShopDetailFragment fragment;

    public ShopDetailLayoutListener(ShopDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        ViewTreeObserver viewTreeObserver = ShopDetailFragment.bindingOf(this.fragment).getRoot().getViewTreeObserver();
        // Removing a listener from a dead observer throws, so this check guards it; when the
        // observer is dead nothing is measured on this pass.
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnGlobalLayoutListener(this);
            ShopDetailFragment fragment = this.fragment;
            // Looks up the platform status_bar_height dimension by name; if the lookup returns 0,
            // getDimensionPixelSize throws Resources.NotFoundException.
            fragment.scrollOffsetTop = fragment.getResources().getDimensionPixelSize(this.fragment.getResources().getIdentifier("status_bar_height", "dimen", "android"));
            ShopDetailFragment fragment2 = this.fragment;
            fragment2.scrollOffsetBottom = ShopDetailFragment.bindingOf(fragment2).toolbar.getHeight();
            ShopDetailFragment fragment3 = this.fragment;
            int headerHeight = ShopDetailFragment.bindingOf(fragment3).shopHeader.getHeight();
            fragment3.contentHeight = ShopDetailFragment.bindingOf(this.fragment).infoCard.getHeight() + headerHeight;
            ShopDetailFragment fragment4 = this.fragment;
            int totalScrollRange = ShopDetailFragment.bindingOf(fragment4).appBar.getTotalScrollRange();
            ShopDetailFragment fragment5 = this.fragment;
            // Scroll distance left for fading; e.g. a total scroll range of 600 with a 150 px
            // toolbar and a 250 px info card gives toolbarHeight 200.
            fragment4.toolbarHeight = totalScrollRange - fragment5.scrollOffsetBottom - ((ShopDetailBinding) fragment5.getBinding()).infoCard.getHeight();
            CollapsingToolbarLayout collapsingToolbar = ShopDetailFragment.bindingOf(this.fragment).collapsingToolbar;
            ShopDetailFragment.bindingOf(this.fragment);
            ShopDetailFragment fragment6 = this.fragment;
            int statusBarHeight = fragment6.scrollOffsetTop;
            // The scrim shows once the visible height drops below toolbar + status bar + content;
            // e.g. 150 + 60 + 400 = 610 px.
            collapsingToolbar.setScrimVisibleHeightTrigger(((ShopDetailBinding) fragment6.getBinding()).toolbar.getHeight() + statusBarHeight + fragment6.contentHeight);
        }
    }
}
