package app.chat

import android.view.View
import app.databinding.AbstractChatListItemBinding
import com.belvelia.gongbizb2c.R
import com.belvelia.gongbizb2c.repository.model.DataChat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Finishes binding one chat row (ChatListAdapter launches it on the holder's scope): the profile
 * image, the time of the latest message (the time for today, else the date) and the unread count.
 * Also a coroutine block: launch(scope, ..., ChatItemCoroutine(binding, holder, chat, null)) runs run().
 */
class ChatItemCoroutine(
    private val binding: AbstractChatListItemBinding,
    private val holder: ChatViewHolder,
    private val chat: DataChat
) : Function2<CoroutineScope, Continuation<*>, Any?> {
    /** The form the Java callers use; the completion slot of a coroutine block is unused. */
    constructor(binding: AbstractChatListItemBinding, holder: ChatViewHolder, chat: DataChat, completion: Continuation<*>?) :
            this(binding, holder, chat)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        ::run.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    suspend fun run() {
        withContext(Dispatchers.Main) {
            holder.requestManager.load(chat.imageUrl)
                .placeholder(R.drawable.ic_profile_default)
                .error(R.drawable.ic_profile_default)
                .into(binding.profileImage)

            val today = SimpleDateFormat("yyyy-MM-dd", Locale.KOREA).format(Date())
            binding.timeText.text =
                if (chat.latestMessageDate == today) chat.latestMessageTime else chat.latestMessageDate

            binding.countText.apply {
                visibility = if (chat.unreadMessageCount > 0) View.VISIBLE else View.GONE
                text = chat.unreadMessageCount.toString()
            }
        }
    }
}
