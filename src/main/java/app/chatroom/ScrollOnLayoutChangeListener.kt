/*
 * On each layout change, sets stackFromEnd on the list's LinearLayoutManager, but only while
 * etMessage is unfocused. Content taller than the visible area anchors to the bottom; shorter
 * content fills from the top.
 */
package app.chatroom

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvelia.gongbizb2c.ui.chat.chatRoom.ChatRoomFragment

class ScrollOnLayoutChangeListener(private val fragment: ChatRoomFragment,
                                   private val recyclerView: RecyclerView) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Only re-evaluate the layout while the message input is not focused
        if (!fragment.binding.etMessage.isFocused) {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            // Example: extent 800 and range 1200 give true and stack from the end; a range of 600
            // gives false.
            layoutManager.setStackFromEnd(recyclerView.computeVerticalScrollExtent() < recyclerView.computeVerticalScrollRange())
        }
    }
}
