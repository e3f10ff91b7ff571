/*
 * Declares the chat message store: reads that can change over time return LiveData, while one-shot
 * reads, inserts and deletion are suspend functions called from a coroutine.
 */
package app.search.local

import androidx.lifecycle.LiveData

import com.belvelia.gongbizb2c.repository.chat.Message

interface MessageDao {
    fun getAllMessages(): LiveData<List<com.belvelia.gongbizb2c.repository.chat.Message>>

    suspend fun getFirstMessage(): Message?

    fun getLastMessage(): LiveData<Message?>

    suspend fun insertAll(list: List<com.belvelia.gongbizb2c.repository.chat.Message>)

    suspend fun insertMessage(message: com.belvelia.gongbizb2c.repository.chat.Message)

    suspend fun deleteAll()
}
