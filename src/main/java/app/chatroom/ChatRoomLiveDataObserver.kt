/*
 * Serves three LiveData sources, picked by type. Type 0 submits the message list to the
 * MessageAdapter. Type 1 casts the value to Message. Any other type pops the fragment off the
 * navigation back stack, whatever Boolean arrives.
 */
package app.chatroom

import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import com.belvelia.gongbizb2c.repository.chat.Message
import com.belvelia.gongbizb2c.ui.chat.chatRoom.ChatRoomFragment

class ChatRoomLiveDataObserver(private val fragment: ChatRoomFragment, private val type: Int)
    : Observer<Any?> {
    override fun onChanged(o: Any?) {
        when (type) {
            0 -> {
                (fragment.binding.rvChat.adapter as MessageAdapter).submitList(o as MutableList<Message>)
            }
            1 -> {
                val message = o as Message?
                message?.id
            }
            else -> {
                val data = o as Boolean?
                NavHostFragment.findNavController(fragment).popBackStack()
            }
        }
    }
}
