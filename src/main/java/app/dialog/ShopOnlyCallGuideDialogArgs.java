/*
 * Holds the two string navigation arguments for the call guide dialog, shop name and shop contact.
 * fromBundle reads and validates them from a Bundle, and equals, hashCode and toString give value
 * semantics over both fields.
 */
package app.dialog;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class ShopOnlyCallGuideDialogArgs
implements NavArgs {
    public final String shopName;
    public final String shopContact;

    public ShopOnlyCallGuideDialogArgs(String shopName, String shopContact) {
        this.shopName = shopName;
        this.shopContact = shopContact;
    }

    /**
     * Both keys must be present and non-null. An absent key and a key mapped to null raise
     * IllegalArgumentException with different messages. shopName is checked first, so a bundle
     * missing both reports only shopName.
     */
    public static final ShopOnlyCallGuideDialogArgs fromBundle(Bundle bundle) {
        // The class loader is set before any read, so the Bundle can unparcel its contents with
        // this class's loader.
        bundle.setClassLoader(ShopOnlyCallGuideDialogArgs.class.getClassLoader());
        if (!bundle.containsKey("shopName")) {
            throw new IllegalArgumentException("Required argument \"shopName\" is missing and does not have an android:defaultValue");
        }
        String shopName = bundle.getString("shopName");
        if (shopName == null) {
            throw new IllegalArgumentException("Argument \"shopName\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("shopContact")) {
            throw new IllegalArgumentException("Required argument \"shopContact\" is missing and does not have an android:defaultValue");
        }
        String shopContact = bundle.getString("shopContact");
        if (shopContact == null) {
            throw new IllegalArgumentException("Argument \"shopContact\" is marked as non-null but was passed a null value.");
        }
        return new ShopOnlyCallGuideDialogArgs(shopName, shopContact);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof ShopOnlyCallGuideDialogArgs) {
            ShopOnlyCallGuideDialogArgs other = (ShopOnlyCallGuideDialogArgs) object;
            if (!Intrinsics.areEqual(this.shopName, other.shopName)) {
                return false;
            }
            return Intrinsics.areEqual(this.shopContact, other.shopContact);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the two fields as shopName hash times 31 plus shopContact hash, the same two
        // fields that equals compares.
        return this.shopName.hashCode() * 31 + this.shopContact.hashCode();
    }

    @Override
    public String toString() {
        return "ShopOnlyCallGuideDialogArgs(shopName=" + this.shopName + ", shopContact=" + this.shopContact + ')';
    }
}
