/*
 * One click listener class serves three shop detail buttons, chosen by the kind passed in. Kind 0
 * closes the loading overlay, restores the status bar colour from the fragment's toolbarAlpha and
 * sets DARK bar styles. Kind 1 fades the whole fragment view out and hands off to
 * DelayedNavigateRunnable. Every other kind (ShopDetailObserver passes 2 for the reserve button)
 * builds a DataReservation for this shop and navigates along action_main_to_solviNiaFragment with
 * it.
 */
package app.shopdetail;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.click.StatusBarStyle;
import app.databinding.ShopDetailBinding;
import app.ui.ViewUtilsKt;

import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.repository.model.DataReservation;
import com.belvelia.gongbizb2c.ui.detail.ShopDetailFragment;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ShopDetailClickListener implements View.OnClickListener {
    /**
     * Only 0 and 1 have their own branches; every other value takes the default branch.
     */
    public final int kind;
    public final ShopDetailFragment fragment;

    public ShopDetailClickListener(ShopDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    ShopDetailFragment fragment = this.fragment;
                    int unused = ShopDetailFragment.INITIAL_ALPHA;
                    ((ShopDetailBinding) fragment.getBinding()).loadingOverlay.setVisibility(View.GONE);
                    Activity activity = fragment.getActivity();
                    Window window;
                    if (activity == null) {
                        window = null;
                    } else {
                        window = activity.getWindow();
                    }
                    if (window != null) {
                        // Reuses the alpha last computed by ShopAppBarOffsetListener, so the bar
                        // matches the current scroll position instead of the overlay's transparent
                        // colour.
                        window.setStatusBarColor(Color.argb(fragment.toolbarAlpha, 255, 255, 255));
                    }
                    StatusBarStyle style = StatusBarStyle.DARK;
                    ViewUtilsKt.setSystemBarsStyle(fragment, style, style);
                    return;
                }
            case 1:
                {
                    ShopDetailFragment fragment = this.fragment;
                    int unused = ShopDetailFragment.INITIAL_ALPHA;
                    // getView is null before the view is created and after it is destroyed; in
                    // that case the click does nothing.
                    View fragmentView = fragment.getView();
                    if (fragmentView != null) {
                        // Fades to alpha 0 over 200 ms; withEndAction runs the navigation only
                        // when the animation ends, not when it is cancelled.
                        fragmentView.animate().setInterpolator(new AccelerateDecelerateInterpolator()).setDuration(200L)
                                .alpha(0.0F).withEndAction(new DelayedNavigateRunnable(fragment, fragmentView, 0)).start();
                    }
                    return;
                }
            default:
                {
                    ShopDetailFragment fragment = this.fragment;
                    int unused = ShopDetailFragment.INITIAL_ALPHA;
                    NavController controller = NavHostFragment.findNavController(fragment);
                    // Kotlin default-argument constructor: only the shop id and shop name are given
                    DataReservation reservation = new DataReservation("", fragment.shopId,
                            ((ShopDetailBinding) fragment.getBinding()).shopNameText.getText().toString(), 0L, "", "", "", "", "", null, 0L, "");
                    Bundle bundle = new Bundle();
                    // Both flags are passed as false, and the reservation travels under the key
                    // itemReservation.
                    bundle.putBoolean("isFromDetail", false);
                    bundle.putBoolean("isFromChange", false);
                    // Parcelable is preferred and Serializable is the fallback; a class
                    // implementing neither throws UnsupportedOperationException before any
                    // navigation happens.
                    if (Parcelable.class.isAssignableFrom(DataReservation.class)) {
                        bundle.putParcelable("itemReservation", reservation);
                    } else {
                        if (!Serializable.class.isAssignableFrom(DataReservation.class)) {
                            throw new UnsupportedOperationException(Intrinsics.stringPlus(DataReservation.class.getName(),
                                    " must implement Parcelable or Serializable or must be an Enum."));
                        }
                        bundle.putSerializable("itemReservation", (Serializable) (Object) reservation);
                    }
                    // The NavController comes from the fragment through NavHostFragment, while
                    // kind 1 finds it from the view.
                    controller.navigate(R.id.action_main_to_solviNiaFragment, bundle);
                    return;
                }
        }
    }
}
