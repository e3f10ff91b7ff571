package app.chatroom

import com.belvelia.gongbizb2c.ui.chat.chatRoom.ChatRoomViewModel
import app.click.SavedStateHolder

suspend fun previousChatList(viewModel: ChatRoomViewModel, chatId: Long) {
    // Debug message with the first stored message id; it is built but not printed
    SavedStateHolder.run {
        arrayOf("chatMessageId: ${viewModel.messageDao.getFirstMessage()?.id ?: 0L}")
    }

    // With no stored messages the anchor falls back to 0L, which getChatMessages receives
    // unchanged.
    val chatMessageId = viewModel.messageDao.getFirstMessage()?.id ?: 0L
    viewModel.dataSource.getChatMessages(chatId, chatMessageId, ChatRoomListCallback(viewModel))
}
