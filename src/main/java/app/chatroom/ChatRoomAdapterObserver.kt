/*
 * Decides, after items are inserted into the chat adapter, whether to scroll the list to its end
 * or show the new-message notice. It reads the view model's latestMessage. Single insertions from
 * "B2C" always scroll. Those from "B2B" scroll only near the end, otherwise revealing tvNewNotify.
 * Other counts or message types do nothing.
 */
package app.chatroom

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvelia.gongbizb2c.ui.chat.chatRoom.ChatRoomFragment

class ChatRoomAdapterObserver(private val fragment: ChatRoomFragment) : RecyclerView.AdapterDataObserver() {

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        when {
            // The first matching branch wins; a null latestMessage matches no branch, so no scroll
            // happens.
            itemCount == 1 && fragment.viewModel.latestMessage.value?.messageType == "NEW_MESSAGE" &&
                    fragment.viewModel.latestMessage.value?.sender == "B2C" -> {
                fragment.scrollToLast()
            }

            itemCount == 1 && fragment.viewModel.latestMessage.value?.messageType == "NEW_MESSAGE" &&
                    fragment.viewModel.latestMessage.value?.sender == "B2B" -> {
                val layoutManager = fragment.binding.rvChat.layoutManager as LinearLayoutManager
                // A B2B message is followed only when the reader is within two positions of
                // lastPosition. For example, with lastPosition 20, findLastCompletelyVisibleItemPosition() of 18 or more scrolls.
                if (layoutManager.findLastCompletelyVisibleItemPosition() >= fragment.lastPosition - 2) {
                    fragment.scrollToLast()
                } else {
                    val recyclerView = (fragment.binding.rvChat)
                    // Example: extent 900 and range 1500 show the notice; when everything fits,
                    // there is nothing further to scroll to, so it stays hidden.
                    if (recyclerView.computeVerticalScrollExtent()
                        <
                        recyclerView.computeVerticalScrollRange()
                    ) {
                        fragment.binding.tvNewNotify.visibility = View.VISIBLE
                    }
                }
            }

            // Here the sender is not checked, so any two-item NEW_MESSAGE insertion scrolls.
            itemCount == 2 && fragment.viewModel.latestMessage.value?.messageType
                    == "NEW_MESSAGE" -> {
                fragment.scrollToLast()
            }
        }
    }
}
