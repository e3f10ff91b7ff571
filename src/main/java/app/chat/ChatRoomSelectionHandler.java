/*
 * Kotlin one-argument callback that opens a chat room for a selected list item. A DataChat
 * argument is packed into a Bundle under "dataChat" and passed to the main-to-chatRoom navigation
 * action. Any other item type is ignored, and the call returns Unit either way.
 */
package app.chat;

import android.os.Bundle;

import androidx.navigation.NavController;

import app.click.FragmentUtils;
import app.ui2.BaseBindingFragment2;

import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.repository.model.DataChat;
import com.belvelia.gongbizb2c.ui.chat.ChatFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChatRoomSelectionHandler extends Lambda implements Function1 {
    public final ChatFragment fragment;

    public ChatRoomSelectionHandler(ChatFragment chatFragment) {
        super(1);
        this.fragment = chatFragment;
    }

    @Override
    public final Object invoke(final Object obj) {
        // A null argument throws here, before any type check.
        Intrinsics.checkNotNullParameter(obj, "any");
        if (obj instanceof DataChat) {
            final int defaultFlag = ChatFragment.DEFAULT_FLAG;
            final NavController navController = ((BaseBindingFragment2) this.fragment).navController;
            final Bundle bundle = new Bundle();
            // The chat-list branch of ViewModelObserver uses this same key, so the chat room
            // receives its argument the same way from both paths.
            bundle.putParcelable("dataChat", (DataChat) obj);
            FragmentUtils.navigate(navController, 0, R.id.action_main_to_chatRoom, bundle, 2);
        }
        return Unit.INSTANCE;
    }
}
