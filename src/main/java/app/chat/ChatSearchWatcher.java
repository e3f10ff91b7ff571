/*
 * Filters the chat list as the search text changes. Each change re-reads the view model's current
 * chats and submits to the fragment only those whose room name contains the typed text.
 */
package app.chat;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.text.StringsKt;

import com.belvelia.gongbizb2c.repository.model.DataChat;
import com.belvelia.gongbizb2c.ui.chat.ChatFragment;

import java.util.ArrayList;
import java.util.List;

public final class ChatSearchWatcher implements TextWatcher {
    public final ChatFragment fragment;

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public ChatSearchWatcher(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = ChatFragment.DEFAULT_FLAG;
        List<DataChat> value = this.fragment.getViewModel().chats.getValue();
        // A missing LiveData value is treated as an empty list.
        if (value == null) {
            value = new ArrayList<>();
        }
        // With no chats, nothing is submitted, so the list on screen stays as it is.
        if (!value.isEmpty()) {
            ChatFragment chatFragment = this.fragment;
            ArrayList arrayList = new ArrayList();
            for (Object obj : value) {
                // The match is a case-sensitive substring test. For example, query "Ro" keeps
                // "Room A" but not "room b", and an empty query keeps every chat.
                if (StringsKt.contains(((DataChat) obj).getChatRoomName(), String.valueOf(charSequence), false)) {
                    arrayList.add(obj);
                }
            }
            chatFragment.submitChats((List<DataChat>) arrayList);
        }
    }
}
