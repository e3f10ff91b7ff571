/*
 * Handles the server reply to a chat image upload. A failure publishes the server's error message
 * to the view model's errorEvent, or an empty string when the reply carries none. A success only
 * builds a text from the returned data and changes no state.
 */
package app.chatroom;

import app.callback.ResponseCallback;

import com.belvelia.gongbizb2c.repository.model.ErrorResponse;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;
import com.belvelia.gongbizb2c.ui.chat.chatRoom.ChatRoomViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class PostChatImageCallback implements ResponseCallback<Objects> {
    public final ChatRoomViewModel viewModel;

    public PostChatImageCallback(ChatRoomViewModel chatRoomViewModel) {
        this.viewModel = chatRoomViewModel;
    }

    @Override
    public void onResponse(boolean isSuccess, ResponseBase<Objects> response) {
        String message;
        Intrinsics.checkNotNullParameter(response, "response");
        String str = "";
        if (!isSuccess) {
            androidx.lifecycle.MutableLiveData<String> mutableLiveData = this.viewModel.errorEvent;
            ErrorResponse errorResponse = response.getErrorResponse();
            // Both the error body and its message may be absent, and either case falls back to the
            // empty string.
            if (errorResponse != null && (message = errorResponse.getMessage()) != null) {
                str = message;
            }
            mutableLiveData.setValue(str);
            return;
        }
        Intrinsics.stringPlus("resposne: ", response.getData());
    }
}
