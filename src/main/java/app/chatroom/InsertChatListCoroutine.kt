package app.chatroom

import com.belvelia.gongbizb2c.repository.chat.Message
import com.belvelia.gongbizb2c.ui.chat.chatRoom.ChatRoomViewModel

/**
 * The whole batch goes to messageDao.insertAll as is. An empty list is not checked here.
 */
suspend fun insertChatList(viewModel: ChatRoomViewModel, data: MutableList<Message>) {
    viewModel.messageDao.insertAll(data)
}
