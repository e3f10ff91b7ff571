/*
 * A one-argument Kotlin function that, given a feed image, loads its URL into the shop image view
 * with Glide. It then puts the screen into its overlay state: the loading overlay becomes visible,
 * bars take the LIGHT/DARK style, and the status bar is made fully transparent. Each call reads
 * the binding from the fragment, so the fragment's view must exist when it runs.
 */
package app.shopdetail;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

import app.click.StatusBarStyle;
import app.databinding.ShopDetailBinding;
import app.ui.ViewUtilsKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.repository.model.DataFeedImage;
import com.belvelia.gongbizb2c.ui.detail.ShopDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ImageLoadLambda extends Lambda<Unit> implements Function1<DataFeedImage, Unit> {
    public final ShopDetailFragment fragment;

    public ImageLoadLambda(ShopDetailFragment shopDetailFragment) {
        // Arity 1 for the Kotlin Lambda base, matching Function1.
        super(1);
        this.fragment = shopDetailFragment;
    }

    @Override
    public Unit invoke(DataFeedImage dataFeedImage) {
        showImage(dataFeedImage);
        return Unit.INSTANCE;
    }

    public final void showImage(DataFeedImage dataFeedImage) {
        String imageUrl = dataFeedImage.getImageUrl();
        int unused = ShopDetailFragment.INITIAL_ALPHA;
        // centerInside scales the image to fit without cropping; a 100 ms cross-fade is applied,
        // and the no-thumbnail drawable is shown if loading fails.
        BaseRequestOptions request = Glide.with(((ShopDetailBinding) this.fragment.getBinding()).shopImage.getContext()).load(imageUrl);
        BaseRequestOptions transformed = request.centerInside();
        ((RequestBuilder) ((RequestBuilder) transformed).transition(DrawableTransitionOptions.withCrossFade(100))
                .error(R.drawable.ic_thumbnail_none)).into(((ShopDetailBinding) this.fragment.getBinding()).shopImage);
        ShopDetailBinding binding = ShopDetailFragment.bindingOf(this.fragment);
        ShopDetailFragment fragment2 = this.fragment;
        // The overlay also stops the app bar listener from restyling bars, and
        // kind 0 of ShopDetailClickListener hides it and restores the status bar.
        binding.loadingOverlay.setVisibility(View.VISIBLE);
        ViewUtilsKt.setSystemBarsStyle(fragment2, StatusBarStyle.LIGHT, StatusBarStyle.DARK);
        Activity activity = fragment2.getActivity();
        Window window = activity == null ? null : activity.getWindow();
        // A detached fragment has no activity; only the colour step is skipped, while the image
        // load and bar style still apply.
        if (window == null) {
            return;
        }
        // Alpha 0 gives a transparent status bar over the overlay; later it is set again from
        // toolbarAlpha by the offset listener or by closing the overlay.
        window.setStatusBarColor(Color.argb(0, 255, 255, 255));
    }
}
