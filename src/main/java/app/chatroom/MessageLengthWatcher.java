/*
 * Keeps the chat input within 255 bytes of UTF-8 by trimming characters from the end whenever the
 * text grows past that limit. Only onTextChanged does any work; the other two callbacks are empty.
 */
package app.chatroom;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.belvelia.gongbizb2c.ui.chat.chatRoom.ChatRoomFragment;

import kotlin.text.Charsets;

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
        // The limit counts encoded bytes, not characters: 85 Hangul syllables take 255 bytes and
        // pass, while 86 take 258 and are trimmed back to 85.
        byte[] bytes = String.valueOf(charSequence).getBytes(Charsets.UTF_8);
        if (bytes.length > 255) {
            EditText editText = ((app.databinding.ChatRoomBinding) this.fragment.getBinding()).etMessage;
            String text = ((app.databinding.ChatRoomBinding) this.fragment.getBinding()).etMessage.getText().toString();
            String shortened;
            if (text == null) {
                shortened = null;
            } else {
                shortened = text;
                do {
                    text = shortened;
                    // Remove the last character, treating a trailing \r\n as one
                    int length = text.length();
                    // Characters are removed from the end until the text fits, so setText is called
                    // once. Text shorter than 2 characters is cleared
                    // entirely.
                    if (length < 2) {
                        shortened = "";
                    } else {
                        length--;
                        shortened = text.substring(0, length);
                        // A trailing surrogate pair is removed as a pair.
                        if (Character.isLowSurrogate(text.charAt(length)) && Character.isHighSurrogate(shortened.charAt(length - 1))) {
                            length--;
                            shortened = text.substring(0, length);
                        }
                        if (text.charAt(length) == '\n') {
                            length--;
                            if (shortened.charAt(length) == '\r') {
                                shortened = shortened.substring(0, length);
                            }
                        }
                    }
                } while (shortened.getBytes(Charsets.UTF_8).length > 255);
            }
            // setText fires this watcher again, but the new text is at most 255 bytes, so that
            // nested call changes nothing; the cursor is then moved to the end.
            editText.setText(shortened);
            ((app.databinding.ChatRoomBinding) this.fragment.getBinding()).etMessage.setSelection(((app.databinding.ChatRoomBinding) this.fragment.getBinding()).etMessage.getText().length());
        }
    }
}
