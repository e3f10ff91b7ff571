/*
 * Holds the one chat argument passed to the chat room screen through navigation, and rebuilds it
 * from an argument Bundle. fromBundle checks that the key is present, that DataChat can be
 * parceled or serialized, and that the value is non-null before it constructs the object.
 * Equality, hashing and the text form all derive from that one field.
 */
package app.chatroom;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.belvelia.gongbizb2c.repository.model.DataChat;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ChatRoomFragmentArgs implements NavArgs {
    public final DataChat dataChat;

    public ChatRoomFragmentArgs(DataChat dataChat) {
        this.dataChat = dataChat;
    }

    /**
     * Fails with IllegalArgumentException when the "dataChat" key is absent or maps to null. A
     * value of another type fails at the cast with ClassCastException.
     */
    public static final ChatRoomFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader before any read lets the Bundle rebuild app classes such as
        // DataChat when it unparcels.
        bundle.setClassLoader(ChatRoomFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("dataChat")) {
            throw new IllegalArgumentException("Required argument \"dataChat\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(DataChat.class) && !Serializable.class.isAssignableFrom(DataChat.class)) {
            throw new UnsupportedOperationException(DataChat.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        DataChat dataChat = (DataChat) bundle.get("dataChat");
        if (dataChat == null) {
            throw new IllegalArgumentException("Argument \"dataChat\" is marked as non-null but was passed a null value.");
        }
        return new ChatRoomFragmentArgs(dataChat);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatRoomFragmentArgs)) {
            return false;
        }
        ChatRoomFragmentArgs chatRoomFragmentArgs = (ChatRoomFragmentArgs) other;
        return Intrinsics.areEqual(this.dataChat, chatRoomFragmentArgs.dataChat);
    }

    public int hashCode() {
        // Relies on dataChat being non-null. fromBundle guarantees that, but the public
        // constructor does not check it.
        return this.dataChat.hashCode();
    }

    public String toString() {
        return "ChatRoomFragmentArgs(dataChat=" + this.dataChat + ')';
    }
}
