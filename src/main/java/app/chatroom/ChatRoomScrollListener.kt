package app.chatroom

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvelia.gongbizb2c.ui.chat.chatRoom.ChatRoomFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChatRoomScrollListener(private val fragment: ChatRoomFragment) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = fragment.binding.rvChat.layoutManager as LinearLayoutManager
        // This runs on scrolls in both directions; the popup hides once findLastCompletelyVisibleItemPosition() equals
        // fragment.lastPosition.
        if (layoutManager.findLastCompletelyVisibleItemPosition() == fragment.lastPosition) {
            fragment.binding.tvNewNotify.visibility = View.GONE
        }

        // A negative dy means the list moved towards its start, so only upward scrolls check for
        // older messages.
        if (dy < 0) {
            val layoutManager = fragment.binding.rvChat.layoutManager as LinearLayoutManager
            // The value is -1 when no view is completely visible, so an empty visible range
            // never starts a load.
            val firstVisibleItemPosition: Int = layoutManager.findFirstCompletelyVisibleItemPosition()
            if (firstVisibleItemPosition == 0) {
                // Reached the top of the list: load older messages
                val viewModel = fragment.viewModel
                val roomId = fragment.roomId
                // The load runs on Dispatchers.IO in the view model's scope; every qualifying
                // scroll event launches one.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    previousChatList(viewModel, roomId)
                }
            }
        }
    }
}
