/*
 * Turns a picked gallery image into a chat upload. The coroutine decodes the intent's URI into a
 * Bitmap, writes it to a new image file from the fragment, and starts PostChatImageContinuation
 * for the room in the view model's scope. If decoding or saving yields null, a toast is shown
 * instead and nothing is posted. ActivityResultHandler starts it on Dispatchers.Default, so the
 * decode and file write run off the main thread.
 */
package app.chatroom;

import android.content.Intent;
import android.graphics.Bitmap;

import androidx.lifecycle.ViewModelKt;

import app.ui.ViewUtilsKt;
import app.util.ViewExtensions;
import app.codec.PriceFormatter;
import com.belvelia.gongbizb2c.ui.chat.chatRoom.ChatRoomFragment;
import com.belvelia.gongbizb2c.ui.chat.chatRoom.ChatRoomViewModel;

import java.io.File;
import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

@DebugMetadata(c = "com.belvelia.gongbizb2c.ui.chat.chatRoom.ChatRoomFragment$getImageFromGallery$1$1$1", f = "ChatRoomFragment.kt", l = {}, m = "invokeSuspend")
public final class ImageSendCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatRoomFragment fragment;
    public final Intent intent;

    public ImageSendCoroutine(ChatRoomFragment chatRoomFragment, Intent intent, Continuation<? super ImageSendCoroutine> completion) {
        super(2, (Continuation) completion);
        this.fragment = chatRoomFragment;
        this.intent = intent;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // invoke ignores the scope argument and runs the body directly on a fresh instance,
        // returning Unit because the body never suspends.
        Continuation completion = (Continuation) obj2;
        ImageSendCoroutine coroutine = new ImageSendCoroutine(this.fragment, this.intent, completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Each start gets its own instance carrying the same fragment and intent.
        return (Continuation<Unit>) (Continuation) new ImageSendCoroutine(this.fragment, this.intent, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        Bitmap bitmap = PriceFormatter.decodeBitmap(this.fragment.requireContext(), this.intent.getData());
        // A null bitmap skips saving, and either null leads to the toast branch.
        File file = bitmap != null ? PriceFormatter.saveBitmap(bitmap, ViewUtilsKt.createImageFile(this.fragment, null, 1)) : null;
        ChatRoomFragment chatRoomFragment = this.fragment;
        if (file != null) {
            ChatRoomViewModel viewModel = chatRoomFragment.getViewModel();
            long roomId = this.fragment.roomId;
            Objects.requireNonNull(viewModel);
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PostChatImageContinuation(viewModel, roomId, file, null));
        } else {
            ViewExtensions.showToast(chatRoomFragment, "이미지를 찾을 수 없습니다.");
        }
        return Unit.INSTANCE;
    }
}
