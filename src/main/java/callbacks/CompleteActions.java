package callbacks;

import android.util.Log;

import io.reactivex.functions.Action;

/**
 * onComplete actions of the Rx subscriptions, one constant per caller. SEND_MESSAGE ends a chat
 * message send (app.chatroom.ChatClickListener): the STOMP frame went out.
 */
public enum CompleteActions implements Action {
    SEND_MESSAGE;

    @Override
    public void run() {
        Log.d("ChatRoom", "message sent");
    }
}
