/*
 * Handles the server reply to a chat message list request for the chat room view model. A failed
 * reply publishes the server's error message to the view model's errorEvent, or an empty string
 * when none is given. A successful reply with a list starts InsertChatListCoroutine on the IO
 * dispatcher to store the messages, and a successful reply with no data does nothing.
 */
package app.chatroom;

import app.callback.ResponseCallback;
import androidx.lifecycle.ViewModelKt;

import com.belvelia.gongbizb2c.repository.model.ErrorResponse;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;
import com.belvelia.gongbizb2c.ui.chat.chatRoom.ChatRoomViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ChatRoomListCallback implements ResponseCallback<List<com.belvelia.gongbizb2c.repository.chat.Message>> {
    public final ChatRoomViewModel viewModel;

    public ChatRoomListCallback(ChatRoomViewModel chatRoomViewModel) {
        this.viewModel = chatRoomViewModel;
    }

    @Override
    public void onResponse(boolean isSuccess, ResponseBase<List<com.belvelia.gongbizb2c.repository.chat.Message>> response) {
        String message;
        Intrinsics.checkNotNullParameter(response, "response");
        String str = "";
        if (!isSuccess) {
            androidx.lifecycle.MutableLiveData<String> mutableLiveData = this.viewModel.errorEvent;
            ErrorResponse errorResponse = response.getErrorResponse();
            if (errorResponse != null && (message = errorResponse.getMessage()) != null) {
                str = message;
            }
            // LiveData.setValue must run on the main thread, so this callback is expected to be
            // delivered there.
            mutableLiveData.setValue(str);
            return;
        }
        Intrinsics.stringPlus("response: ", response.getData());
        List list = (List) response.getData();
        if (list == null) {
            return;
        }
        ChatRoomViewModel chatRoomViewModel = this.viewModel;
        // Launching in the view model scope ties the insertion to the view model's lifetime, and
        // the IO dispatcher keeps the storing work off the main thread.
        BuildersKt.launch(ViewModelKt.getViewModelScope(chatRoomViewModel), kotlinx.coroutines.Dispatchers.getIO(), CoroutineStart.DEFAULT, new InsertChatListCoroutine(chatRoomViewModel, list, null));
    }
}
