/*
 * Saves one message through the view model's messageDao, suspending until insertion returns.
 */
package app.chatroom

import com.belvelia.gongbizb2c.repository.chat.Message
import com.belvelia.gongbizb2c.ui.chat.chatRoom.ChatRoomViewModel

suspend fun insertChat(viewModel: ChatRoomViewModel, data: Message) {
    viewModel.messageDao.insertMessage(data)
}
