package com.belvelia.gongbizb2c.repository.chat

import app.callback.ResponseCallback
import com.belvelia.gongbizb2c.repository.model.DataChat
import com.belvelia.gongbizb2c.repository.model.DataId
import java.io.File
import java.util.ArrayList
import java.util.Objects

/**
 * The chat requests of ChatListViewModel and ChatRoomViewModel; ChatListDataSourceImpl sends them
 * to the server (ChatAPI).
 */
interface ChatListDataSource {
    /** Opens (or finds) the room with one shop; the result carries the room id. */
    fun getChatEnter(chatId: Long, callback: ResponseCallback<DataId>)

    fun getChatList(callback: ResponseCallback<ArrayList<DataChat>>)

    /** Messages of a room older than messageId (0 = the newest). */
    fun getChatMessages(chatId: Long, messageId: Long, callback: ResponseCallback<List<Message>>)

    fun postChatImage(chatId: Long, file: File, callback: ResponseCallback<Objects>)

    fun postChatRead(chatId: Long, callback: ResponseCallback<Objects>)
}
