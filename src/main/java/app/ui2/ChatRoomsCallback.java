package app.ui2;

import android.content.SharedPreferences;
import android.util.Log;

import com.belvelia.gongbizb2c.repository.model.DataChat;
import com.belvelia.gongbizb2c.repository.model.ErrorResponse;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;
import com.belvelia.gongbizb2c.ui.MainViewModel;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import app.callback.ResponseCallback;
import app.click.PreferenceStore;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the chat room list. Whether the request succeeded or failed, it then resets
 * subscriptions and sets up the STOMP client.
 */
public final class ChatRoomsCallback implements ResponseCallback<ArrayList<DataChat>> {

    @Override
    public void onResponse(boolean success, ResponseBase<ArrayList<DataChat>> response) {
        Intrinsics.checkNotNullParameter(response, "response");
        if (success) {
            // Null data becomes an empty list, so no room topics are subscribed later.
            mainviewmodel.chatList.m(response.getData() == null ? new ArrayList<DataChat>() : response.getData());
        } else {
            androidx.lifecycle.s_2 it = mainviewmodel.errorMessage;
            ErrorResponse errorResponse = response.getErrorResponse();
            // A missing error body or message posts "".
            it.m(errorResponse == null || errorResponse.getMessage() == null ? "" : errorResponse.getMessage());
        }
        mainviewmodel.resetDisposable();
        setupStompClient(mainviewmodel);
    }

    /**
     * Order matters: the token header is built first, and subscriptions are registered after
     * resetDisposable. The connection is opened last, and only when none is recorded.
     */
    private static void setupStompClient(MainViewModel mainviewmodel) {
        zc.e_2 initialRequest = zc.e_2.INSTANCE;
        final ArrayList<sh.b_2> list = new ArrayList<>();
        SharedPreferences preferences = PreferenceStore.preferences;
        if (preferences == null) {
            // Throws when preferences were never set. The throw null after it only satisfies the
            // compiler.
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        String chatJwt = preferences.getString("jwtChat", "");
        // A missing token is sent as an empty header value.
        String token = chatJwt != null ? chatJwt : "";
        // Chat token header sent with the connection
        list.add(new sh.b_2("CHAT-AUTH-TOKEN", token));
        final rh.f_2 stompClient = mainviewmodel.stompClient;
        // Without a client, nothing is subscribed or connected and the header list is dropped.
        if (stompClient == null) return;

        rh.b_2 heartbeat = stompClient.j;
        heartbeat.e = 5000;
        heartbeat.d = 5000;
        // New subscriptions are added to disposable only after this reset.
        mainviewmodel.resetDisposable();
        oc.d_2 eventFlow = stompClient.i.g(3);
        oc.k_2 subscribeScheduler = jd.a_2.a;
        Objects.requireNonNull(subscribeScheduler, "scheduler is null");
        zc.m_2 subscribedEvents = new zc.m_2<>(eventFlow, subscribeScheduler, true);
        oc.k_2 observeScheduler = pc.a_2.a();
        int bufferSize = oc.d_2.r;
        vc.b_2.a(bufferSize, "bufferSize");
        qc.b_2 dispose = new zc.f_2<>(subscribedEvents, observeScheduler, false, bufferSize)
                .b(new StompEventHandler(mainviewmodel, 0), vc.a_2.e, vc.a_2.c, initialRequest);
        qc.a_2 dis = mainviewmodel.disposable;
        // With a null disposable, the subscription is created but not added to it.
        if (dis != null) dis.b(dispose);


        // One topic subscription per chat room
        final ArrayList<DataChat> chatList = (ArrayList<DataChat>) mainviewmodel.chatList.d();
        if (chatList != null) {
            for (DataChat chat : chatList) {
                // Room id 42 gives "/sub/chat/room/42".
                String dest = Intrinsics.stringPlus("/sub/chat/room/", chat.getId());
                oc.d_2 topicFlow;
                if (dest == null) {
                    IllegalArgumentException error = new IllegalArgumentException("Topic path cannot be null");
                    int errorBufferSize = oc.d_2.r;
                    vc.a_2.e_2 errorSupplier = new vc.a_2.e_2<>(error);
                    topicFlow = new zc.c_2<>(errorSupplier);
                } else {
                    // Topic flows are cached per destination in stompClient.e, so a room listed
                    // twice or set up again reuses the cached flow.
                    if (!stompClient.e.containsKey(dest)) {
                        ConcurrentHashMap topics = stompClient.e;
                        rh.c_2 subscribeTask = new rh.c_2(stompClient, dest, null);
                        yc.b_2 subscribeStep = new yc.b_2(subscribeTask, 0);
                        kd.b_2 messageSubject = stompClient.c();
                        rh.e_2 destinationCheck = new rh.e_2(stompClient, dest, 0);
                        Objects.requireNonNull(messageSubject);
                        oc.d_2 destinationFlow = new cd.f_2<>(messageSubject, destinationCheck).g(3);
                        rh.e_2 releaseTask = new rh.e_2(stompClient, dest, 1);
                        zc.b_2 releasingFlow = new zc.b_2<>(destinationFlow, releaseTask);
                        int topicBufferSize = oc.d_2.r;
                        vc.b_2.a(topicBufferSize, "bufferSize");
                        AtomicReference reference = new AtomicReference<>();
                        zc.k_2.a_2 sharedSource = new zc.k_2.a_2<>(reference, topicBufferSize);
                        zc.k_2 publishedFlow = new zc.k_2<>(sharedSource, releasingFlow, reference, topicBufferSize);
                        zc.l_2 sharedFlow = new zc.l_2<>(publishedFlow);
                        topics.put(dest, new bd.a_2<>(subscribeStep, sharedFlow));
                    }
                    topicFlow = stompClient.e.get(dest);
                }
                oc.k_2 topicSubscribeScheduler = jd.a_2.a;
                Objects.requireNonNull(topicFlow);
                Objects.requireNonNull(topicSubscribeScheduler, "scheduler is null");
                zc.m_2 subscribedTopic = new zc.m_2<>(topicFlow, topicSubscribeScheduler, true);
                oc.k_2 topicObserveScheduler = pc.a_2.a();
                int topicPrefetch = oc.d_2.r;
                vc.b_2.a(topicPrefetch, "bufferSize");
                qc.b_2 disTopic = new zc.f_2<>(subscribedTopic, topicObserveScheduler, false, topicPrefetch)
                        .b(new StompEventHandler(mainviewmodel, 1), h4.b_2.B, vc.a_2.c, initialRequest);
                qc.a_2 disposable = mainviewmodel.disposable;
                // As with the event stream, a null disposable leaves this topic subscription
                // untracked.
                if (disposable == null) continue;
                disposable.b(disTopic);

            }
        }
        Log.d("f", "Connect");
        Object connected = stompClient.b().r.get();
        // Skip connecting when a connection already exists
        if ((Boolean) (!hd.d_2.e(connected) && !(connected instanceof hd.d_2.a_2) ? connected : null)) {
            Log.d("f", "Already connected, ignore");
            return;
        }
        oc.h_2 transportEvents = ((th.b_2) stompClient.a).a;
        // Carries the CHAT-AUTH-TOKEN header built at the start.
        n4.i_2 connectTask = new n4.i_2(stompClient, list);
        tc.b_2<Throwable> onError = vc.a_2.e;
        tc.a_2 onComplete = vc.a_2.c;
        tc.b_2 onSubscribe = vc.a_2.d;
        stompClient.g = transportEvents.e(connectTask, onError, onComplete, onSubscribe);
        th.b_2 transport = (th.b_2) stompClient.a;
        kd.b_2<String> transportMessages = transport.b;
        th.a_2 transportTask = new th.a_2(transport, 0);
        yc.f_2 transportStep = new yc.f_2(transportTask);
        oc.h_2 firstSource;
        if ((Object) transportStep instanceof wc.b_2) {
            firstSource = ((wc.b_2) (Object) transportStep).a();
        } else {
            firstSource = new yc.k_2<>(transportStep);
        }
        Objects.requireNonNull(transportMessages);
        Objects.requireNonNull(firstSource, "other is null");
        oc.i_2[] sources = {firstSource, transportMessages};
        cd.g_2 sourceArray = new cd.g_2<>(sources);
        tc.c_2 identity = vc.a_2.a;
        int concatPrefetch = oc.d_2.r;
        cd.b_2 concatenated = new cd.b_2<>(sourceArray, identity, concatPrefetch, 2);
        h4.b_2 messageMapper = h4.b_2.E;
        cd.h_2 mappedMessages = new cd.h_2<>(concatenated, messageMapper);
        rh.b_2 heartbeatTask = stompClient.j;
        Objects.requireNonNull(heartbeatTask);
        h4.c_2 heartbeatCheck = new h4.c_2(heartbeatTask);
        cd.f_2 checkedMessages = new cd.f_2<>(mappedMessages, heartbeatCheck);
        kd.b_2<sh.c_2> clientMessages = stompClient.c();
        Objects.requireNonNull(clientMessages);
        h4.c_2 forwardToClient = new h4.c_2(clientMessages);
        cd.c_2 forwardedMessages = new cd.c_2<>(checkedMessages, forwardToClient, onSubscribe, onComplete, onComplete);
        o4.l_2 messageCheck = o4.l_2.B;
        stompClient.h = new cd.f_2<>(forwardedMessages, messageCheck)
                .e(new rh.d_2(stompClient, 2), o4.k_2.F, onComplete, onSubscribe);
    }


    public final MainViewModel mainviewmodel;

    public ChatRoomsCallback(MainViewModel mainviewmodel) {
        this.mainviewmodel = mainviewmodel;
    }
}
