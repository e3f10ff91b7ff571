/*
 * Declares the injection hook through which the dependency graph fills the fields of a
 * ChatRoomFragment.
 */
package app.chatroom;

import com.belvelia.gongbizb2c.ui.chat.chatRoom.ChatRoomFragment;

public interface ChatRoomFragmentEntryPoint {
    void injectFragment(ChatRoomFragment fragment);
}
