/*
 * Holds the three navigation arguments of the shop-detail screen and rebuilds them from a Bundle
 * in fromBundle. It also gives value equality, a matching hash and a readable toString. Missing
 * keys default to 0, an empty string and false, while a mainImage key present with a null value is
 * rejected.
 */
package app.shopdetail;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class ShopDetailFragmentArgs implements NavArgs {
    public final long placeId;
    public final String mainImage;
    public final boolean fromSearch;

    /**
     * Produces the same defaults that fromBundle uses for an empty bundle.
     */
    public ShopDetailFragmentArgs() {
        this(0L, "", false);
        Intrinsics.checkNotNullParameter("", "mainImage");
    }

    public ShopDetailFragmentArgs(long placeId, String mainImage, boolean fromSearch) {
        this.placeId = placeId;
        this.mainImage = mainImage;
        this.fromSearch = fromSearch;
    }

    public static final ShopDetailFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the class loader before any value is read, so parceled contents unpack with this
        // app's classes.
        bundle.setClassLoader(ShopDetailFragmentArgs.class.getClassLoader());
        // An absent key gives 0, the same value the no-argument constructor uses.
        long placeId = bundle.containsKey("placeId") ? bundle.getLong("placeId") : 0L;
        String mainImage = "";
        // Only a present key can fail: a null value under it throws, while an absent key keeps the
        // empty default.
        if (bundle.containsKey("mainImage")) {
            String value = bundle.getString("mainImage");
            if (value == null) {
                throw new IllegalArgumentException("Argument \"mainImage\" is marked as non-null but was passed a null value.");
            }
            mainImage = value;
        }
        // Absent means false, matching the no-argument default.
        boolean fromSearch = bundle.containsKey("fromSearch") ? bundle.getBoolean("fromSearch") : false;
        return new ShopDetailFragmentArgs(placeId, mainImage, fromSearch);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShopDetailFragmentArgs)) {
            return false;
        }
        ShopDetailFragmentArgs args = (ShopDetailFragmentArgs) other;
        if (this.placeId != args.placeId) {
            return false;
        }
        // Null-safe comparison, although fromBundle never produces a null mainImage.
        if (!Intrinsics.areEqual(this.mainImage, args.mainImage)) {
            return false;
        }
        return this.fromSearch == args.fromSearch;
    }

    @Override
    public int hashCode() {
        long placeId = this.placeId;
        // Folds the long's two halves into an int, then combines the fields with 31. For placeId
        // 5, mainImage "" (hash 0) and fromSearch true, this gives (5·31+0)·31 = 4805, and the
        // final result is 4806.
        int result = (((int) (placeId ^ (placeId >>> 32))) * 31 + this.mainImage.hashCode()) * 31;
        boolean fromSearch = this.fromSearch;
        return result + (fromSearch ? 1 : 0);
    }

    @Override
    public String toString() {
        // For example, this yields ShopDetailFragmentArgs(placeId=5, mainImage=, fromSearch=true).
        StringBuilder builder = new StringBuilder("ShopDetailFragmentArgs(placeId=");
        builder.append(this.placeId);
        builder.append(", mainImage=");
        builder.append(this.mainImage);
        builder.append(", fromSearch=");
        builder.append(this.fromSearch);
        builder.append(')');
        return builder.toString();
    }

}
