/*
 * Handles the reply to marking a chat as read. Whether or not the request succeeded, it sets the
 * view model's mutableLoading to true; the success flag changes nothing else.
 */
package app.chatroom;

import app.callback.ResponseCallback;

import com.belvelia.gongbizb2c.repository.model.ResponseBase;
import com.belvelia.gongbizb2c.ui.chat.chatRoom.ChatRoomViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class PostChatReadCallback implements ResponseCallback<Objects> {
    public final ChatRoomViewModel viewModel;

    public PostChatReadCallback(ChatRoomViewModel chatRoomViewModel) {
        this.viewModel = chatRoomViewModel;
    }

    @Override
    public void onResponse(boolean isSuccess, ResponseBase<Objects> response) {
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.stringPlus("postChatRead isSuccess: ", Boolean.valueOf(isSuccess));
        this.viewModel.mutableLoading.setValue(Boolean.TRUE);
    }
}
