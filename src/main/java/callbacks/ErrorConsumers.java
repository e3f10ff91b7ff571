package callbacks;

import android.util.Log;

import io.reactivex.functions.Consumer;

/**
 * onError consumers of the Rx subscriptions, one constant per caller. SEND_MESSAGE reports a chat
 * message send that failed (app.chatroom.ChatClickListener); the typed text is already cleared.
 */
public enum ErrorConsumers implements Consumer<Throwable> {
    SEND_MESSAGE;

    @Override
    public void accept(Throwable throwable) {
        Log.e("ChatRoom", "message send failed", throwable);
    }
}
