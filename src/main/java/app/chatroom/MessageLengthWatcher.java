package app.chatroom;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.belvelia.gongbizb2c.ui.chat.chatRoom.ChatRoomFragment;

import kotlin.text.Charsets;

/**
 * Keeps the chat input at or below 255 bytes of UTF-8.
 */
public final class MessageLengthWatcher implements TextWatcher {
    public final ChatRoomFragment fragment;

    public MessageLengthWatcher(ChatRoomFragment chatRoomFragment) {
        this.fragment = chatRoomFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        byte[] bytes = String.valueOf(charSequence).getBytes(Charsets.UTF_8);
        // The limit counts bytes, not characters. For example, 100 Hangul syllables at 3 bytes
        // each make 300 bytes, which exceeds it.
        if (bytes.length > 255) {
            EditText editText = ((app.databinding.ChatRoomBinding) this.fragment.getBinding()).etMessage;
            String text = ((app.databinding.ChatRoomBinding) this.fragment.getBinding()).etMessage.getText().toString();
            String shortened;
            if (text == null) {
                shortened = null;
            } else {
                // Remove the last character, treating a trailing \r\n as one
                int length = text.length();
                // Only one character is removed per event. setText fires onTextChanged again, so
                // removal repeats until the text fits. Text shorter than 2 characters is cleared
                // entirely.
                if (length < 2) {
                    shortened = "";
                } else {
                    length--;
                    shortened = text.substring(0, length);
                    // A trailing "\r\n" is removed as a pair.
                    if (text.charAt(length) == '\n') {
                        length--;
                        if (shortened.charAt(length) == '\r') {
                            shortened = shortened.substring(0, length);
                        }
                    }
                }
            }
            editText.setText(shortened);
            // setText resets the cursor, so it is moved back to the end.
            ((app.databinding.ChatRoomBinding) this.fragment.getBinding()).etMessage.setSelection(((app.databinding.ChatRoomBinding) this.fragment.getBinding()).etMessage.getText().length());
        }
    }
}
