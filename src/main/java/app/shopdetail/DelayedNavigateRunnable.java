/*
 * Runs as the end action of the fade-out that ShopDetailClickListener kind 1 starts. It resets the
 * system bar style and then pops the current destination, using a NavController found from the
 * given view. Both switch branches do the same thing, so every kind value gives this behavior.
 */
package app.shopdetail;

import android.view.View;

import androidx.navigation.Navigation;

import app.ui.ViewUtilsKt;

import com.belvelia.gongbizb2c.ui.detail.ShopDetailFragment;

public final class DelayedNavigateRunnable implements Runnable {
    public final int kind;
    public final ShopDetailFragment fragment;
    public final View view;

    public DelayedNavigateRunnable(ShopDetailFragment fragment, View view, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    ShopDetailFragment fragment = this.fragment;
                    View view = this.view;
                    int unused = ShopDetailFragment.INITIAL_ALPHA;
                    // Bars are reset while this fragment is still current, and the pop that
                    // follows leaves the previous destination with the reset style.
                    ViewUtilsKt.resetSystemBarsStyle(fragment);
                    // findNavController walks up from this view, so the view must still be inside
                    // a NavHost when the animation ends or the call throws.
                    Navigation.findNavController(view).popBackStack();
                    return;
                }
            default:
                {
                    ShopDetailFragment fragment = this.fragment;
                    View view = this.view;
                    int unused = ShopDetailFragment.INITIAL_ALPHA;
                    ViewUtilsKt.resetSystemBarsStyle(fragment);
                    Navigation.findNavController(view).popBackStack();
                    return;
                }
        }
    }
}
