/*
 * Handles a response carrying a chat id. On failure it publishes an error message to the chat list
 * view model; on success it loads chats for the returned id.
 */
package app.chat;

import androidx.lifecycle.MutableLiveData;

import app.callback.ResponseCallback;

import com.belvelia.gongbizb2c.repository.model.DataId;
import com.belvelia.gongbizb2c.repository.model.ErrorResponse;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;
import com.belvelia.gongbizb2c.ui.chat.ChatListViewModel;

import org.jetbrains.annotations.NotNull;

public final class ChatIdCallback implements ResponseCallback<DataId> {

    public final ChatListViewModel viewModel;

    @Override
    public void onResponse(boolean success, @NotNull ResponseBase<DataId> response) {
        // On failure, the error event always receives a string: the error's message, or an empty
        // string when there is no error body or no message.
        if (!success) {
            MutableLiveData<String> liveData = viewModel.errorEvent;
            final ErrorResponse error = response.getErrorResponse();
            final String message = error == null ? null : error.getMessage();
            liveData.setValue(message == null ? "" : message);
        } else {
            final DataId chatId = response.getData();
            // A missing id payload falls back to 0, so loadChats still runs. For example, a
            // success with null data calls loadChats(0).
            final long id = chatId == null ? 0L : chatId.getId();
            viewModel.loadChats(id);
        }
    }

    public ChatIdCallback(ChatListViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
