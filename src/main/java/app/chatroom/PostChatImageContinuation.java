/*
 * Coroutine body that uploads an image file to a chat through the view model's data source. The
 * constructor captures the view model, chat id and file. create makes a fresh copy bound to a new
 * continuation, and invoke runs that copy at once. invokeSuspend starts the upload with a
 * PostChatImageCallback that reports the outcome back to the view model.
 */
package app.chatroom;

import com.belvelia.gongbizb2c.ui.chat.chatRoom.ChatRoomViewModel;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.belvelia.gongbizb2c.ui.chat.chatRoom.ChatRoomViewModel$postChatImage$1", f = "ChatRoomViewModel.kt", l = {}, m = "invokeSuspend")
public final class PostChatImageContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final long $chatId;
    public final File $imageFile;
    public final ChatRoomViewModel this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure passed in on resume. The body has no suspension point, so it runs in
        // a single step and returns Unit without waiting for the upload reply.
        ResultKt.throwOnFailure(obj);
        this.this$0.dataSource.postChatImage(this.$chatId, this.$imageFile, new PostChatImageCallback(this.this$0));
        return Unit.INSTANCE;
    }

    public PostChatImageContinuation(ChatRoomViewModel chatRoomViewModel, long j, File file, Continuation<? super PostChatImageContinuation> continuation) {
        // Arity 2 matches Function2: the coroutine scope and the continuation.
        super(2, (Continuation) continuation);
        this.this$0 = chatRoomViewModel;
        this.$chatId = j;
        this.$imageFile = file;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets its own instance, so two starts of the same lambda never share one
        // object's state.
        return (Continuation<Unit>) (Continuation) new PostChatImageContinuation(this.this$0, this.$chatId, this.$imageFile, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((PostChatImageContinuation) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
