/*
 * Describes one navigation step from the main tabs to the shop detail screen: the constructor
 * fixes place id, image and search flag, and getArguments copies them into a fresh Bundle on every
 * call.
 */
package app.navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.belvelia.gongbizb2c.R;

/** Main tabs to the shop detail screen, with the arguments ShopDetailFragmentArgs reads. */
public final class ShopDetailDirection implements NavDirections {
    public final long placeId;
    public final String mainImage;
    public final boolean fromSearch;

    public ShopDetailDirection(long placeId, String mainImage, boolean fromSearch) {
        this.placeId = placeId;
        this.mainImage = mainImage;
        this.fromSearch = fromSearch;
    }

    @Override
    public int getActionId() {
        return R.id.action_main_to_shopDetail;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // placeId goes in as a long, so the receiver has to read it back as a long under the same
        // key.
        bundle.putLong("placeId", this.placeId);
        bundle.putString("mainImage", this.mainImage);
        bundle.putBoolean("fromSearch", this.fromSearch);
        return bundle;
    }
}
