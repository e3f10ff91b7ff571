/*
 * Coroutine body that marks a chat as read through the view model's data source. It captures the
 * view model and chat id, and create copies them into a fresh instance for each start. invoke runs
 * that instance at once. invokeSuspend sends the request with a PostChatReadCallback, which
 * updates the view model when the reply arrives.
 */
package app.chatroom;

import com.belvelia.gongbizb2c.ui.chat.chatRoom.ChatRoomViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.belvelia.gongbizb2c.ui.chat.chatRoom.ChatRoomViewModel$postChatRead$1", f = "ChatRoomViewModel.kt", l = {}, m = "invokeSuspend")
public final class PostChatReadContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final long $chatId;
    public final ChatRoomViewModel this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Propagates a failure handed in on resume. With no suspension point, the request is
        // started and Unit returned in one pass, without waiting for the reply.
        ResultKt.throwOnFailure(obj);
        this.this$0.dataSource.postChatRead(this.$chatId, new PostChatReadCallback(this.this$0));
        return Unit.INSTANCE;
    }

    public PostChatReadContinuation(ChatRoomViewModel chatRoomViewModel, long j, Continuation<? super PostChatReadContinuation> continuation) {
        // Arity 2 covers the scope and continuation parameters of Function2.
        super(2, (Continuation) continuation);
        this.this$0 = chatRoomViewModel;
        this.$chatId = j;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PostChatReadContinuation(this.this$0, this.$chatId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((PostChatReadContinuation) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
