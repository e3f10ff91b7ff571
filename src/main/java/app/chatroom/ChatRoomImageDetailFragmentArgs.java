/*
 * Carries the image URL argument for the chat room image detail screen, rebuilt from a navigation
 * Bundle by fromBundle, which rejects a missing or null value. Equality and hashing compare only
 * that URL. The "imageUrl" key matches the one OpenImageDetailLambda puts in its Bundle.
 */
package app.chatroom;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class ChatRoomImageDetailFragmentArgs implements NavArgs {
    public final String imageUrl;

    public ChatRoomImageDetailFragmentArgs(String str) {
        this.imageUrl = str;
    }

    public static final ChatRoomImageDetailFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(ChatRoomImageDetailFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("imageUrl")) {
            throw new IllegalArgumentException("Required argument \"imageUrl\" is missing and does not have an android:defaultValue");
        }
        // getString returns null both for an explicit null and for a non-String value stored under
        // the key, so both cases end in the exception below.
        String string = bundle.getString("imageUrl");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"imageUrl\" is marked as non-null but was passed a null value.");
        }
        return new ChatRoomImageDetailFragmentArgs(string);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatRoomImageDetailFragmentArgs)) {
            return false;
        }
        ChatRoomImageDetailFragmentArgs chatRoomImageDetailFragmentArgs = (ChatRoomImageDetailFragmentArgs) other;
        return Intrinsics.areEqual(this.imageUrl, chatRoomImageDetailFragmentArgs.imageUrl);
    }

    public int hashCode() {
        // Throws NullPointerException if the object was built directly with a null URL; fromBundle
        // never builds one that way.
        return this.imageUrl.hashCode();
    }

    public String toString() {
        return "ChatRoomImageDetailFragmentArgs(imageUrl=" + this.imageUrl + ')';
    }
}
