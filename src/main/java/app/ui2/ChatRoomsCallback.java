/*
 * Handles the chat-room list response by storing the rooms or an error message on the
 * MainViewModel, then sets up the STOMP client. Setup adds the chat token header, subscribes to
 * the client lifecycle and to one topic per room through StompEventHandler, collects those
 * subscriptions in the view model's CompositeDisposable, and connects. The order matters: chatList
 * must be set before setupStompClient reads it, and subscriptions are registered before connect is
 * called.
 */
package app.ui2;

import android.content.SharedPreferences;
import android.util.Log;

import com.belvelia.gongbizb2c.repository.model.DataChat;
import com.belvelia.gongbizb2c.repository.model.ErrorResponse;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;
import com.belvelia.gongbizb2c.ui.MainViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import app.callback.ResponseCallback;
import app.click.PreferenceStore;

import kotlin.jvm.internal.Intrinsics;

import ua.naiksoftware.stomp.StompClient;
import ua.naiksoftware.stomp.dto.StompHeader;

public final class ChatRoomsCallback implements ResponseCallback<ArrayList<DataChat>> {

    @Override
    public void onResponse(boolean success, ResponseBase<ArrayList<DataChat>> response) {
        Intrinsics.checkNotNullParameter(response, "response");
        if (success) {
            // A null data field becomes an empty list, so observers and the room loop below see no
            // rooms instead of null.
            mainviewmodel.chatList.setValue(response.getData() == null ? new ArrayList<DataChat>() : response.getData());
        } else {
            androidx.lifecycle.MutableLiveData it = mainviewmodel.errorEvent;
            ErrorResponse errorResponse = response.getErrorResponse();
            // A missing error response or a missing message both post an empty string to
            // errorEvent.
            it.setValue(errorResponse == null || errorResponse.getMessage() == null ? "" : errorResponse.getMessage());
        }
        mainviewmodel.resetDisposable();
        // This runs on failure as well, and then chatList still holds its earlier value, so rooms
        // from a previous load (or none, if it is null) get subscribed.
        setupStompClient(mainviewmodel);
    }

    private static void setupStompClient(MainViewModel mainviewmodel) {
        final ArrayList<StompHeader> list = new ArrayList<>();
        SharedPreferences preferences = PreferenceStore.preferences;
        if (preferences == null) {
            // PreferenceStore.preferences must be initialized before this callback fires;
            // otherwise an UninitializedPropertyAccessException is raised here.
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        String chatJwt = preferences.getString("jwtChat", "");
        // A missing token still produces the header, with an empty value.
        String token = chatJwt != null ? chatJwt : "";
        // Chat token header sent with the connection
        list.add(new StompHeader("CHAT-AUTH-TOKEN", token));
        final StompClient stompClient = mainviewmodel.stompClient;
        // With no client, nothing is subscribed or connected, although chatList or errorEvent has
        // already been updated above.
        if (stompClient == null) return;

        // Server and client heartbeats are both set to 5000 ms.
        stompClient.withServerHeartbeat(5000).withClientHeartbeat(5000);
        mainviewmodel.resetDisposable();
        Disposable dispose = stompClient.lifecycle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StompEventHandler(mainviewmodel, 0));
        CompositeDisposable dis = mainviewmodel.disposable;
        // When disposable is null the lifecycle subscription stays active but is not tracked.
        if (dis != null) dis.add(dispose);


        // One topic subscription per chat room
        final ArrayList<DataChat> chatList = (ArrayList<DataChat>) mainviewmodel.chatList.getValue();
        if (chatList != null) {
            for (DataChat chat : chatList) {
                // For example, a room id of 42 gives the destination "/sub/chat/room/42".
                String dest = Intrinsics.stringPlus("/sub/chat/room/", chat.getId());
                // Topic flows are cached per destination by the client, so a room listed twice or
                // set up again reuses the cached flow.
                Disposable disTopic = stompClient.topic(dest)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new StompEventHandler(mainviewmodel, 1), throwable -> Log.e("ChatRoomsCallback", "topic " + dest, throwable));
                CompositeDisposable disposable = mainviewmodel.disposable;
                // Skipping here only leaves the topic subscription untracked; it is still active.
                if (disposable == null) continue;
                disposable.add(disTopic);

            }
        }
        // Carries the CHAT-AUTH-TOKEN header built at the start; the client skips connecting when
        // a connection already exists.
        stompClient.connect(list);
    }


    /**
     * Shared view model whose chatList, errorEvent, stompClient and disposable this callback reads
     * and writes.
     */
    public final MainViewModel mainviewmodel;

    public ChatRoomsCallback(MainViewModel mainviewmodel) {
        this.mainviewmodel = mainviewmodel;
    }
}
