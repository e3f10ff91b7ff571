/*
 * Keeps chat room messages in a local table behind MessageDao: messages and latestMessage are
 * LiveData read from that table, and addMessage writes into it. Each new view model starts by
 * clearing the table.
 */
package com.belvelia.gongbizb2c.ui.chat.chatRoom

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.chatroom.insertChat
import app.search.local.MessageDao
import app.ui2.ErrorViewModel
import com.belvelia.gongbizb2c.repository.chat.ChatListDataSource
import com.belvelia.gongbizb2c.repository.chat.Message
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ChatRoomViewModel @Inject constructor(
    @JvmField val dataSource: ChatListDataSource,
    val messageDao: MessageDao
) : ErrorViewModel() {

    val messages: LiveData<List<Message>> = messageDao.getAllMessages()
    val latestMessage: LiveData<Message?> = messageDao.getLastMessage()
    @JvmField
    val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    init {
        // The delete runs in a coroutine, so construction returns before the table is empty.
        viewModelScope.launch { messageDao.deleteAll() }
    }

    /** A message received over STOMP for the open room is stored; the list follows the table. */
    suspend fun addMessage(message: Message) = insertChat(this, message)
}
