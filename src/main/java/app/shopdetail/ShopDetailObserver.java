/*
 * A LiveData observer with two roles chosen by kind. Kind 0 receives a DataShopDetail and fills
 * the screen: the image pager and counter, names, category, address, like count and icon. It also
 * wires the like, share, contact and reserve buttons and stores popularity, category and contact
 * number on the fragment for later clicks. Any other kind receives the liked flag: it swaps the
 * like icon, posts a resultDetail fragment result, logs an analytics event on a like and moves the
 * stored popularity by one.
 */
package app.shopdetail;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentKt;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import app.analytics.AnalyticsEvent2;
import app.analytics.AnalyticsTracker;
import app.click.ClickExtendKt;
import app.databinding.ShopDetailBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.repository.model.DataShopDetail;
import com.belvelia.gongbizb2c.ui.detail.ShopDetailFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ShopDetailObserver implements Observer {
    /**
     * 0 for the shop detail stream; with any other value the observed value is treated as a
     * Boolean.
     */
    public final int kind;
    public final ShopDetailFragment fragment;

    public ShopDetailObserver(ShopDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        int likeOffIcon = R.drawable.ic_icon_like_off;
        switch (this.kind) {
            case 0:
                {
                    ShopDetailFragment fragment = this.fragment;
                    // The cast throws ClassCastException if the stream's type does not match kind,
                    // and a null detail throws on first access.
                    DataShopDetail detail = (DataShopDetail) value;
                    int unused = ShopDetailFragment.INITIAL_ALPHA;
                    ((ShopDetailBinding) fragment.getBinding()).imagePager.setAdapter(new ShopImageAdapter(detail.getPlaceImages()));
                    ViewPager2 pager = ((ShopDetailBinding) fragment.getBinding()).imagePager;
                    // The counter starts at 1/N, e.g. 1/5 for five images; each emission registers
                    // another page callback, and every one of them rewrites this same text.
                    ShopImagePageCallback callback = new ShopImagePageCallback(fragment, detail);
                    pager.registerOnPageChangeCallback(callback);
                    ((ShopDetailBinding) fragment.getBinding()).imageCountText.setText(Intrinsics.stringPlus("1/", Integer.valueOf(detail.getPlaceImages().size())));
                    ((ShopDetailBinding) fragment.getBinding()).shopNameText.setText(detail.getName());
                    ((ShopDetailBinding) fragment.getBinding()).tvShopName.setText(detail.getName());
                    ((ShopDetailBinding) fragment.getBinding()).tvShopCategory.setText(detail.getCategory());
                    ((ShopDetailBinding) fragment.getBinding()).tvAddress.setText(detail.getAddress() + " " + detail.getDetail());
                    ((ShopDetailBinding) fragment.getBinding()).likeCountText.setText(String.valueOf(detail.getPopularity()));
                    // Stored so the liked branch can change the count locally; a new detail
                    // emission resets it from the data.
                    fragment.popularity = detail.getPopularity();
                    boolean marked = detail.isMarked();
                    ((ShopDetailBinding) fragment.getBinding()).fabShopDetailLike.setImageResource(marked ? R.drawable.ic_icon_like_on : likeOffIcon);
                    FloatingActionButton likeButton = ((ShopDetailBinding) fragment.getBinding()).fabShopDetailLike;
                    // The like and share lambdas capture this detail instance, not later
                    // emissions.
                    ClickExtendKt.onClick(likeButton, new ShopLikeClickLambda(fragment, detail, null));
                    FloatingActionButton shareButton = ((ShopDetailBinding) fragment.getBinding()).fabShopDetailShare;
                    ClickExtendKt.onClick(shareButton, new ShopShareClickLambda(detail, fragment, null));
                    boolean canChat = detail.isCanChat();
                    String name = detail.getName();
                    MaterialButton chatButton = ((ShopDetailBinding) fragment.getBinding()).chatButton;
                    // Chat availability changes only the colours; the button stays clickable, and
                    // ContactButtonClickListener opens the call guide when chat is off.
                    chatButton.setTextColor(ContextCompat.getColor(((ShopDetailBinding) fragment.getBinding()).getRoot().getContext(),
                            canChat ? R.color.on_black : R.color.off_gray));
                    chatButton.setIconTintResource(canChat ? R.color.on_black : R.color.off_gray);
                    chatButton.setOnClickListener(new ContactButtonClickListener(canChat, fragment, chatButton, name));
                    // A shop that cannot take reservations gets a disabled button; enabled clicks
                    // go to ShopDetailClickListener kind 2.
                    boolean canReserve = detail.isCanReserve();
                    ((ShopDetailBinding) fragment.getBinding()).reserveButton.setEnabled(canReserve);
                    ((ShopDetailBinding) fragment.getBinding()).reserveButton.setOnClickListener(new ShopDetailClickListener(fragment, 2));
                    fragment.category = detail.getCategory();
                    // Stored on the fragment, where ContactButtonClickListener reads it at click
                    // time.
                    fragment.shopContact = detail.getContactNumber();
                    return;
                }
            default:
                {
                    ShopDetailFragment fragment = this.fragment;
                    Boolean liked = (Boolean) value;
                    int unused = ShopDetailFragment.INITIAL_ALPHA;
                    // Unboxing a null value here throws NullPointerException.
                    boolean isLiked = liked;
                    ((ShopDetailBinding) fragment.getBinding()).fabShopDetailLike.setImageResource(isLiked ? R.drawable.ic_icon_like_on : likeOffIcon);
                    Bundle bundle = new Bundle();
                    bundle.putLong("placeId", fragment.shopId);
                    bundle.putBoolean("like", liked);
                    // Lets the screen that opened this one update its own like state for this
                    // place id.
                    FragmentKt.setFragmentResult(fragment, "resultDetail", bundle);
                    if (liked) {
                        // An event is logged only for a like, with the shop id and stored
                        // category; an unlike logs nothing.
                        AnalyticsTracker.Companion.getInstance().logEvent(new AnalyticsEvent2(fragment.getContext(), String.valueOf(fragment.shopId), fragment.category, ""));
                    }
                    // E.g. popularity 12 becomes 13 on a like and returns to 12 on the matching
                    // unlike.
                    fragment.popularity += liked ? 1L : -1L;
                    ((ShopDetailBinding) fragment.getBinding()).likeCountText.setText(String.valueOf(fragment.popularity));
                    return;
                }
        }
    }
}
