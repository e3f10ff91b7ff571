/*
 * Reacts to each vertical offset change of the shop detail app bar. It first classifies the offset
 * as EXPANDED, COLLAPSED or IDLE and lets updateToolbar set the title and status bar alpha for
 * that state. Unless the loading overlay is visible, it then fades the toolbar background, status
 * bar colour and info card corners, shows or hides the share and like buttons, and swaps and fades
 * the back arrow between white and black. It relies on the sizes ShopDetailLayoutListener measured
 * and writes toolbarAlpha back to the fragment for reuse.
 */
package app.shopdetail;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

import app.click.StatusBarStyle;
import app.databinding.ShopDetailBinding;
import app.ui.ViewUtilsKt;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.belvelia.gongbizb2c.repository.model.DataShopDetail;
import com.belvelia.gongbizb2c.ui.detail.AppBarStateListener;
import com.belvelia.gongbizb2c.ui.detail.ShopDetailFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ShopAppBarOffsetListener extends AppBarStateListener {
    public final ShopDetailFragment fragment;
    /**
     * The toolbar whose background alpha and navigation icon this listener changes.
     */
    public final MaterialToolbar toolbar;

    public ShopAppBarOffsetListener(ShopDetailFragment shopDetailFragment, MaterialToolbar materialToolbar) {
        this.fragment = shopDetailFragment;
        this.toolbar = materialToolbar;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        StatusBarStyle statusBarStyle = StatusBarStyle.DARK;
        AppBarStateListener.State newState;
        // AppBarLayout reports 0 when fully expanded and negative offsets as it collapses, so the
        // magnitude is compared against the total scroll range.
        if (verticalOffset == 0) {
            newState = AppBarStateListener.State.EXPANDED;
            this.state = newState;
            updateToolbar(appBarLayout, verticalOffset, newState);
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            AppBarStateListener.State current = this.state;
            AppBarStateListener.State collapsed = AppBarStateListener.State.COLLAPSED;
            // COLLAPSED is applied only when first entered, while EXPANDED and IDLE are reapplied
            // on every callback.
            if (current != collapsed) {
                this.state = collapsed;
                updateToolbar(appBarLayout, verticalOffset, collapsed);
            }
        } else {
            newState = AppBarStateListener.State.IDLE;
            this.state = newState;
            updateToolbar(appBarLayout, verticalOffset, newState);
        }
        // While the loading overlay shows, no fading happens.
        if (ShopDetailFragment.bindingOf(this.fragment).loadingOverlay.getVisibility() == View.VISIBLE) {
            return;
        }
        int offset = Math.abs(verticalOffset);
        int height = ShopDetailFragment.bindingOf(this.fragment).collapsingToolbar.getHeight();
        ShopDetailFragment fragment2 = this.fragment;
        // Scroll distance over which the header fades; e.g. a 900 px collapsing toolbar with
        // scrollOffsetBottom 150, contentHeight 400 and scrollOffsetTop 60 gives 290 px.
        int fadeRange = height - fragment2.scrollOffsetBottom - fragment2.contentHeight - fragment2.scrollOffsetTop;
        Window window = null;
        int iconAlpha = 255;
        if (offset < fadeRange) {
            ViewUtilsKt.setSystemBarsStyle(fragment2, StatusBarStyle.LIGHT, statusBarStyle);
            ShopDetailFragment fragment3 = this.fragment;
            // The non-short-circuit OR evaluates both isShown calls, and both buttons are shown
            // together if either one is hidden.
            if (!((ShopDetailBinding) fragment3.getBinding()).fabShopDetailShare.isShown() | !((ShopDetailBinding) fragment3.getBinding()).fabShopDetailLike.isShown()) {
                ((ShopDetailBinding) fragment3.getBinding()).fabShopDetailShare.show();
                ((ShopDetailBinding) fragment3.getBinding()).fabShopDetailLike.show();
            }
            ShopDetailFragment fragment4 = this.fragment;
            // Alpha grows linearly over toolbarHeight pixels: with toolbarHeight 200, offset -100
            // gives 127.5, truncated to 127. If toolbarHeight is 0 the float division gives
            // infinity, and the result is 0 at offset 0 and 255 otherwise after the clamp.
            float alphaPerPixel = 255.0F / fragment4.toolbarHeight;
            float offsetValue = verticalOffset;
            int alpha = (int) Math.abs(alphaPerPixel * offsetValue);
            // clamp to 0..255
            if (!(alpha >= 0 && alpha <= 255)) {
                if (alpha < 0) {
                    alpha = 0;
                } else {
                    alpha = 255;
                }
            }
            // Stored on the fragment so that closing the overlay (ShopDetailClickListener kind 0)
            // restores the same status bar colour.
            fragment4.toolbarAlpha = alpha;
            Activity activity = this.fragment.getActivity();
            if (activity != null) {
                window = activity.getWindow();
            }
            if (window != null) {
                window.setStatusBarColor(Color.argb(this.fragment.toolbarAlpha, 255, 255, 255));
            }
            this.toolbar.getBackground().setAlpha(this.fragment.toolbarAlpha);
            // Corner radius shrinks from 20 by the same ratio; with toolbarHeight 200 and offset
            // -100 it becomes 10.
            ShopDetailFragment.bindingOf(this.fragment).infoCard.setRadius(20 - (int) Math.abs(20.0F / this.fragment.toolbarHeight * offsetValue));
        } else {
            // Past fadeRange both bars use DARK, and both buttons are hidden together if either is
            // showing.
            ViewUtilsKt.setSystemBarsStyle(fragment2, statusBarStyle, statusBarStyle);
            ShopDetailFragment fragment6 = this.fragment;
            if (((ShopDetailBinding) fragment6.getBinding()).fabShopDetailShare.isShown() | ((ShopDetailBinding) fragment6.getBinding()).fabShopDetailLike.isShown()) {
                ((ShopDetailBinding) fragment6.getBinding()).fabShopDetailShare.hide();
                ((ShopDetailBinding) fragment6.getBinding()).fabShopDetailLike.hide();
            }
            // The same call updateToolbar makes when the state is COLLAPSED.
            ShopDetailFragment.applyStatusBarAlpha(this.fragment, true);
        }
        Drawable navigationIcon;
        int alpha;
        // The back arrow fades out in white over the first half of toolbarHeight, then fades in
        // black. With toolbarHeight 200, offset -50 gives white at 128 and offset -150 gives black
        // at 127.
        if (Math.abs(verticalOffset) <= this.fragment.toolbarHeight / 2) {
            // setNavigationIcon runs only when the current icon is not already this drawable, so
            // the icon is replaced only when its colour switches.
            if (!Intrinsics.areEqual(this.toolbar.getNavigationIcon(), (Drawable) this.fragment.whiteBackArrow.getValue())) {
                this.toolbar.setNavigationIcon((Drawable) this.fragment.whiteBackArrow.getValue());
            }
            navigationIcon = this.toolbar.getNavigationIcon();
            if (navigationIcon == null) {
                // With no icon there is nothing to fade, so the method ends here.
                return;
            }
            alpha = 255 - (int) Math.abs(255.0F / this.fragment.toolbarHeight * verticalOffset * 2);
        } else {
            if (!Intrinsics.areEqual(this.toolbar.getNavigationIcon(), (Drawable) this.fragment.blackBackArrow.getValue())) {
                this.toolbar.setNavigationIcon((Drawable) this.fragment.blackBackArrow.getValue());
            }
            navigationIcon = this.toolbar.getNavigationIcon();
            if (navigationIcon == null) {
                return;
            }
            alpha = (int) Math.abs(255.0F / this.fragment.toolbarHeight * verticalOffset * 2) - 255;
        }
        // clamp to 0..255
        if (alpha < 0 || alpha > 255) {
            if (alpha < 0) {
                iconAlpha = 0;
            }
        } else {
            iconAlpha = alpha;
        }
        navigationIcon.setAlpha(iconAlpha);
    }

    /**
     * Branches on the state's ordinal, so the mapping follows the declaration order of
     * AppBarStateListener.State. Ordinal 0 calls applyStatusBarAlpha with false; 1 calls it with
     * true and titles the toolbar with the shop name from the view model (null if none is loaded
     * yet); 2 blanks the title; any other ordinal does nothing.
     */
    public void updateToolbar(AppBarLayout appBarLayout, int verticalOffset, AppBarStateListener.State state) {
        ShopDetailFragment fragment = this.fragment;
        // The caller has already stored the new state, so a COLLAPSED entry skipped here while the
        // overlay shows is not applied again until the state changes.
        if (ShopDetailFragment.bindingOf(fragment).loadingOverlay.getVisibility() == View.VISIBLE) {
            return;
        }
        int ordinal = state.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    ShopDetailFragment.bindingOf(fragment).toolbar.setTitle("");
                }
            } else {
                ShopDetailFragment.applyStatusBarAlpha(fragment, true);
                Toolbar toolbar = ShopDetailFragment.bindingOf(fragment).toolbar;
                DataShopDetail value = fragment.getViewModel().getShopDetail().getValue();
                toolbar.setTitle(value == null ? null : value.getName());
            }
        } else {
            ShopDetailFragment.applyStatusBarAlpha(fragment, false);
        }
    }
}
