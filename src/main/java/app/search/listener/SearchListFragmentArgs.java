/*
 * Holds the three navigation arguments of the search-list screen, keyword, latitude and longitude,
 * all as non-null strings. Instances come from the constructors or from a Bundle through
 * fromBundle, which fills in "", "0.0" and "0.0" for absent keys. Equality, hashing and toString
 * cover all three fields in the same order, so two argument sets are equal only when every string
 * matches.
 */
package app.search.listener;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class SearchListFragmentArgs implements NavArgs {

    public final String keyword;
    public final String latitude;
    public final String longitude;

    public SearchListFragmentArgs() {
        // These defaults match the ones fromBundle uses for missing keys, so an empty Bundle and
        // this constructor give equal objects.
        this("", "0.0", "0.0");
    }

    public SearchListFragmentArgs(String keyword, String latitude, String longitude) {
        // Each check throws NullPointerException naming the parameter when a null is passed, which
        // keeps the fields non-null for hashCode.
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        Intrinsics.checkNotNullParameter(latitude, "latitude");
        Intrinsics.checkNotNullParameter(longitude, "longitude");
        this.keyword = keyword;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public static final SearchListFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchListFragmentArgs)) {
            return false;
        }
        SearchListFragmentArgs searchListFragmentArgs = (SearchListFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.keyword, searchListFragmentArgs.keyword)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.latitude, searchListFragmentArgs.latitude)) {
            return false;
        }
        return Intrinsics.areEqual(this.longitude, searchListFragmentArgs.longitude);
    }

    @Override
    public int hashCode() {
        // Equals (keyword.hashCode() * 31 + latitude.hashCode()) * 31 + longitude.hashCode(), and
        // int overflow simply wraps. Example: hash codes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        return this.longitude.hashCode() + (this.latitude.hashCode() + this.keyword.hashCode() * 31) * 31;
    }

    @Override
    public String toString() {
        // Example output: SearchListFragmentArgs(keyword=cafe, latitude=0.0, longitude=0.0).
        StringBuilder a2 = new StringBuilder("SearchListFragmentArgs(keyword=");
        a2.append(this.keyword);
        a2.append(", latitude=");
        a2.append(this.latitude);
        a2.append(", longitude=");
        a2.append(this.longitude);
        a2.append(')');
        return a2.toString();
    }

    public static final class Companion {
        public static final SearchListFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader is set so the Bundle can unparcel its contents with this app's
            // classes.
            bundle.setClassLoader(SearchListFragmentArgs.class.getClassLoader());
            String string;
            if (bundle.containsKey("keyword")) {
                string = bundle.getString("keyword");
                // A key that is present but maps to null is rejected, unlike an absent key, which
                // falls back to its default.
                if (string == null) {
                    throw new IllegalArgumentException("Argument \"keyword\" is marked as non-null but was passed a null value.");
                }
            } else {
                string = "";
            }
            String string2;
            if (bundle.containsKey("latitude")) {
                string2 = bundle.getString("latitude");
                if (string2 == null) {
                    throw new IllegalArgumentException("Argument \"latitude\" is marked as non-null but was passed a null value.");
                }
            } else {
                string2 = "0.0";
            }
            String string3;
            if (bundle.containsKey("longitude")) {
                string3 = bundle.getString("longitude");
                if (string3 == null) {
                    throw new IllegalArgumentException("Argument \"longitude\" is marked as non-null but was passed a null value.");
                }
            } else {
                string3 = "0.0";
            }
            return new SearchListFragmentArgs(string, string2, string3);
        }
    }
}
