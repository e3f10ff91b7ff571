package app.ui2;

import com.belvelia.gongbizb2c.repository.chat.Message;
import com.belvelia.gongbizb2c.repository.chat.ReceiveMessage;
import com.belvelia.gongbizb2c.ui.MainViewModel;

import io.reactivex.functions.Consumer;

import ua.naiksoftware.stomp.dto.LifecycleEvent;
import ua.naiksoftware.stomp.dto.StompMessage;

import kotlin.jvm.internal.Intrinsics;

/**
 * One handler serves two streams. Kind 0 casts to LifecycleEvent and any other kind casts to
 * StompMessage, so a mismatched kind throws ClassCastException.
 */
public final class StompEventHandler implements Consumer {

    public final int kind;
    public final MainViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                handleStompEvent(viewModel, (LifecycleEvent) obj);
                break;
            default:
                handleStompMessage(viewModel, (StompMessage) obj);
                break;
        }
    }


    private static void handleStompEvent(MainViewModel this$0, LifecycleEvent event) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        final LifecycleEvent.Type type = event.getType();
        // A null type maps to -1 and is ignored, like case 1 and the default. Only case 2 reports
        // an error and only case 3 resets.
        // The when's own order (the Kotlin WhenMappings table): OPENED 1, ERROR 2, CLOSED 3.
        final int index = type == LifecycleEvent.Type.OPENED ? 1 : type == LifecycleEvent.Type.ERROR ? 2 : type == LifecycleEvent.Type.CLOSED ? 3 : -1;
        switch (index) {
            case 1:
                return;
            case 2: {
                androidx.lifecycle.MutableLiveData it = this$0.errorEvent;
                it.setValue("Stomp connection error " + event.getException());
                return;
            }
            case 3:
                this$0.resetDisposable();
                return;
            default:
                return;
        }
    }

    private static void handleStompMessage(MainViewModel this$0, StompMessage it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.stringPlus("message: ", it.getPayload());
        // This throws if the payload has no body. The message type comes from the envelope and the
        // other fields from the body.
        final ReceiveMessage receive = this$0.gson.fromJson(it.getPayload(), ReceiveMessage.class);
        Message message = new Message(receive.getBody().getMessageId(),
                receive.getBody().getRoomId(),
                receive.getBody().getType(),
                receive.getType(),
                receive.getBody().getSender(),
                receive.getBody().getMessage(),
                false,
                false,
                receive.getBody().getDate(),
                receive.getBody().getTime(),
                false);
        this$0.mutableMessage.setValue(message);

    }

    public StompEventHandler(MainViewModel mainViewModel, int i) {
        kind = i;
        viewModel = mainViewModel;
    }
}
