/*
 * Lets an implementer receive the ChatFragment it should work with.
 */
package app.chat;

import com.belvelia.gongbizb2c.ui.chat.ChatFragment;

public interface FragmentCallback {
    void bindFragment(ChatFragment chatFragment);
}
