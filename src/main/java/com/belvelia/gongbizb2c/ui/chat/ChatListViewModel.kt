/*
 * Fetches the chat list through ChatListDataSource and publishes one outcome per call: an error
 * message on errorEvent, a single chat on selectedChat, or the whole list on chats. Results go out
 * with postValue, which may be called from any thread.
 */
package com.belvelia.gongbizb2c.ui.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.callback.ResponseCallback
import app.ui2.ErrorViewModel
import com.belvelia.gongbizb2c.repository.chat.ChatListDataSource
import com.belvelia.gongbizb2c.repository.model.DataChat
import com.belvelia.gongbizb2c.repository.model.ResponseBase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ChatListViewModel @Inject constructor(
    val dataSource: ChatListDataSource
) : ErrorViewModel() {

    private val mutableChats = MutableLiveData<List<DataChat>>()
    @JvmField
    val chats: LiveData<List<DataChat>> = mutableChats
    @JvmField
    val mutableSelectedChat = MutableLiveData<DataChat>()
    val selectedChat: LiveData<DataChat> = mutableSelectedChat

    /**
     * With fetched ids [3, 7], enterId 7 posts chat 7 to selectedChat and leaves chats unchanged,
     * while enterId 9 or 0 posts the whole list to chats.
     */
    fun loadChats(enterId: Long) {
        dataSource.getChatList(object : ResponseCallback<ArrayList<DataChat>> {
            override fun onResponse(success: Boolean, response: ResponseBase<ArrayList<DataChat>>) {
                // A failure returns after posting the error. A null body then posts an empty list.
                if (!success) {
                    // A missing error body or message is posted as an empty string.
                    errorEvent.postValue(response.errorResponse?.message ?: "")
                    return
                }
                val pagingItems = response.data ?: arrayListOf()
                // A positive id selects that chat instead of refreshing the list
                if (enterId > 0) {
                    val chat = pagingItems.firstOrNull { it.id == enterId }
                    if (chat != null) {
                        mutableSelectedChat.postValue(chat)
                        return
                    }
                }
                mutableChats.postValue(pagingItems)
            }
        })
    }
}
