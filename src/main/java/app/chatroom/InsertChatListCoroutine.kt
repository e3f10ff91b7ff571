package app.chatroom

import com.belvelia.gongbizb2c.repository.chat.Message
import com.belvelia.gongbizb2c.ui.chat.chatRoom.ChatRoomViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The whole batch goes to messageDao.insertAll as is. An empty list is not checked here.
 */
suspend fun insertChatList(viewModel: ChatRoomViewModel, data: MutableList<Message>) {
    viewModel.messageDao.insertAll(data)
}

/**
 * Also a coroutine block: launch(scope, ..., InsertChatListCoroutine(viewModel, list, null)) runs
 * insertChatList.
 */
class InsertChatListCoroutine(
    private val viewModel: ChatRoomViewModel,
    private val data: MutableList<Message>
) : Function2<CoroutineScope, Continuation<*>, Any?> {
    /** The form the Java callers use; the completion slot of a coroutine block is unused. */
    constructor(viewModel: ChatRoomViewModel, data: MutableList<Message>, completion: Continuation<*>?) : this(viewModel, data)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        ::run.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    suspend fun run() {
        insertChatList(viewModel, data)
    }
}
