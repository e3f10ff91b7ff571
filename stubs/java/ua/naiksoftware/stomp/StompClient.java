// Stand-in for StompProtocolAndroid's StompClient (ua.naiksoftware:StompProtocolAndroid is not served by
// any registry here): a STOMP 1.2 client over a ConnectionProvider, with RxJava 2 streams.
// connect() sends CONNECT (accept-version, heart-beat, the given headers) once the socket opens and counts
// as connected on CONNECTED; topic() sends SUBSCRIBE (id, destination) once connected and UNSUBSCRIBE when
// its last subscriber leaves; an ERROR frame is also a lifecycle() ERROR event whose exception carries its
// message header;
// send() waits for the connection; heart-beats are negotiated as STOMP 1.2
// says (client sends every max(cx, sy) ms, expects the server every max(sx, cy) ms).
package ua.naiksoftware.stomp;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import ua.naiksoftware.stomp.dto.LifecycleEvent;
import ua.naiksoftware.stomp.dto.StompCommand;
import ua.naiksoftware.stomp.dto.StompHeader;
import ua.naiksoftware.stomp.dto.StompMessage;
import ua.naiksoftware.stomp.provider.ConnectionProvider;

public class StompClient {
    private static final String TAG = "StompClient";
    public static final String SUPPORTED_VERSIONS = "1.1,1.2";
    public static final String DEFAULT_ACK = "auto";

    private final ConnectionProvider connectionProvider;
    private final Subject<LifecycleEvent> lifecyclePublishSubject = PublishSubject.<LifecycleEvent>create().toSerialized();
    private final Subject<StompMessage> messageStream = PublishSubject.<StompMessage>create().toSerialized();
    private final BehaviorSubject<Boolean> connectionStream = BehaviorSubject.createDefault(false);
    private final ConcurrentHashMap<String, Flowable<StompMessage>> streamMap = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<String, String> topics = new ConcurrentHashMap<>();

    private CompositeDisposable connectionDisposables;
    private Disposable heartBeatDisposable;
    private List<StompHeader> connectHeaders;
    private final boolean legacyWhitespace = false;

    /** How often this client promises to send (cx) and wants to hear from the server (cy), in ms. */
    private int clientHeartbeat = 0;
    private int serverHeartbeat = 0;
    private volatile long lastServerActivity;

    public StompClient(ConnectionProvider connectionProvider) {
        this.connectionProvider = connectionProvider;
    }

    public StompClient withClientHeartbeat(int ms) {
        this.clientHeartbeat = ms;
        return this;
    }

    public StompClient withServerHeartbeat(int ms) {
        this.serverHeartbeat = ms;
        return this;
    }

    /** Opens the connection; does nothing while connected. _headers go into the CONNECT frame. */
    public synchronized void connect(List<StompHeader> _headers) {
        if (isConnected()) {
            Log.d(TAG, "Already connected, ignore");
            return;
        }
        this.connectHeaders = _headers;
        if (connectionDisposables != null) connectionDisposables.dispose();
        connectionDisposables = new CompositeDisposable();

        connectionDisposables.add(connectionProvider.lifecycle().subscribe(event -> {
            switch (event.getType()) {
                case OPENED:
                    List<StompHeader> headers = new ArrayList<>();
                    headers.add(new StompHeader(StompHeader.VERSION, SUPPORTED_VERSIONS));
                    headers.add(new StompHeader(StompHeader.HEART_BEAT, clientHeartbeat + "," + serverHeartbeat));
                    if (connectHeaders != null) headers.addAll(connectHeaders);
                    connectionDisposables.add(connectionProvider
                            .send(new StompMessage(StompCommand.CONNECT, headers, null).compile(legacyWhitespace))
                            .subscribe(() -> { }, error -> Log.e(TAG, "CONNECT not sent", error)));
                    break;
                case CLOSED:
                case ERROR:
                    stopHeartBeat();
                    connectionStream.onNext(false);
                    break;
                default:
                    break;
            }
            lifecyclePublishSubject.onNext(event);
        }, error -> Log.e(TAG, "lifecycle", error)));

        connectionDisposables.add(connectionProvider.messages().subscribe(this::onText,
                error -> lifecyclePublishSubject.onNext(new LifecycleEvent(LifecycleEvent.Type.ERROR,
                        error instanceof Exception ? (Exception) error : new Exception(error)))));
    }

    private void onText(String text) {
        lastServerActivity = System.currentTimeMillis();
        for (String frame : text.split("\u0000")) {
            if (frame.trim().isEmpty()) continue; // heart-beat, or the end-of-lines after a NUL
            StompMessage message = StompMessage.from(frame);
            String command = message.getStompCommand();
            if (StompCommand.CONNECTED.equals(command)) {
                startHeartBeat(message.findHeader(StompHeader.HEART_BEAT));
                connectionStream.onNext(true);
            } else if (StompCommand.ERROR.equals(command)) {
                Log.e(TAG, "STOMP ERROR frame: " + message);
                // The broker's reason (its message header) reaches lifecycle() subscribers as the
                // event's exception.
                lifecyclePublishSubject.onNext(new LifecycleEvent(LifecycleEvent.Type.ERROR, new Exception(message.findHeader("message"))));
            }
            messageStream.onNext(message);
        }
    }

    /** header: the server's "sx,sy" from CONNECTED. */
    private synchronized void startHeartBeat(String header) {
        stopHeartBeat();
        int sx = 0;
        int sy = 0;
        if (header != null) {
            String[] parts = header.split(",");
            try {
                sx = Integer.parseInt(parts[0].trim());
                sy = parts.length > 1 ? Integer.parseInt(parts[1].trim()) : 0;
            } catch (NumberFormatException e) {
                Log.w(TAG, "bad heart-beat header: " + header);
            }
        }
        final long sendEvery = clientHeartbeat > 0 && sy > 0 ? Math.max(clientHeartbeat, sy) : 0;
        final long expectEvery = serverHeartbeat > 0 && sx > 0 ? Math.max(serverHeartbeat, sx) : 0;
        CompositeDisposable beats = new CompositeDisposable();
        if (sendEvery > 0) {
            beats.add(Observable.interval(sendEvery, sendEvery, TimeUnit.MILLISECONDS, Schedulers.io())
                    .flatMapCompletable(tick -> connectionProvider.send("\n").onErrorComplete())
                    .subscribe(() -> { }, error -> Log.w(TAG, "heart-beat", error)));
        }
        if (expectEvery > 0) {
            lastServerActivity = System.currentTimeMillis();
            beats.add(Observable.interval(expectEvery, expectEvery, TimeUnit.MILLISECONDS, Schedulers.io())
                    .subscribe(tick -> {
                        // Some slack for the network, as STOMP 1.2 suggests: twice the interval.
                        if (System.currentTimeMillis() - lastServerActivity > 2 * expectEvery) {
                            lifecyclePublishSubject.onNext(new LifecycleEvent(LifecycleEvent.Type.FAILED_SERVER_HEARTBEAT));
                            lastServerActivity = System.currentTimeMillis();
                        }
                    }, error -> Log.w(TAG, "heart-beat check", error)));
        }
        heartBeatDisposable = beats;
    }

    private synchronized void stopHeartBeat() {
        if (heartBeatDisposable != null) {
            heartBeatDisposable.dispose();
            heartBeatDisposable = null;
        }
    }

    /** Sends the frame once connected. */
    public Completable send(StompMessage stompMessage) {
        final String frame = stompMessage.compile(legacyWhitespace);
        return waitConnected().andThen(Completable.defer(() -> connectionProvider.send(frame)));
    }

    private Completable waitConnected() {
        return connectionStream.filter(connected -> connected).firstElement().ignoreElement();
    }

    public Flowable<LifecycleEvent> lifecycle() {
        return lifecyclePublishSubject.toFlowable(BackpressureStrategy.BUFFER);
    }

    public boolean isConnected() {
        Boolean connected = connectionStream.getValue();
        return connected != null && connected;
    }

    public Flowable<StompMessage> topic(String destinationPath) {
        return topic(destinationPath, null);
    }

    /** MESSAGE frames of one destination; shared by all its subscribers. */
    public Flowable<StompMessage> topic(final String destPath, final List<StompHeader> headerList) {
        if (destPath == null) return Flowable.error(new IllegalArgumentException("Topic path cannot be null"));
        Flowable<StompMessage> stream = streamMap.get(destPath);
        if (stream != null) return stream;
        // Listens first, then sends SUBSCRIBE (once connected), so no early MESSAGE is missed.
        stream = messageStream
                .filter(message -> StompCommand.MESSAGE.equals(message.getStompCommand())
                        && matches(destPath, message))
                .toFlowable(BackpressureStrategy.BUFFER)
                .mergeWith(Completable.defer(() -> subscribePath(destPath, headerList)))
                .doFinally(() -> unsubscribePath(destPath).subscribe(() -> { }, e -> { }))
                .share();
        Flowable<StompMessage> previous = streamMap.putIfAbsent(destPath, stream);
        return previous != null ? previous : stream;
    }

    private boolean matches(String destPath, StompMessage message) {
        String subscription = message.findHeader(StompHeader.SUBSCRIPTION);
        String id = topics.get(destPath);
        if (subscription != null && id != null) return subscription.equals(id);
        return destPath.equals(message.findHeader(StompHeader.DESTINATION));
    }

    private Completable subscribePath(String destinationPath, List<StompHeader> headerList) {
        String topicId = UUID.randomUUID().toString();
        if (topics.putIfAbsent(destinationPath, topicId) != null) return Completable.complete();
        List<StompHeader> headers = new ArrayList<>();
        headers.add(new StompHeader(StompHeader.ID, topicId));
        headers.add(new StompHeader(StompHeader.DESTINATION, destinationPath));
        headers.add(new StompHeader(StompHeader.ACK, DEFAULT_ACK));
        if (headerList != null) headers.addAll(headerList);
        return send(new StompMessage(StompCommand.SUBSCRIBE, headers, null));
    }

    private Completable unsubscribePath(String destPath) {
        streamMap.remove(destPath);
        String topicId = topics.remove(destPath);
        if (topicId == null || !isConnected()) return Completable.complete();
        return send(new StompMessage(StompCommand.UNSUBSCRIBE,
                Collections.singletonList(new StompHeader(StompHeader.ID, topicId)), null));
    }

    /** Sends DISCONNECT when connected, closes the socket and stops the heart-beats. */
    public Completable disconnectCompletable() {
        return Completable.defer(() -> {
            stopHeartBeat();
            Completable goodbye = isConnected()
                    ? connectionProvider.send(new StompMessage(StompCommand.DISCONNECT, null, null).compile(legacyWhitespace))
                            .onErrorComplete()
                    : Completable.complete();
            return goodbye.andThen(connectionProvider.disconnect())
                    .doFinally(() -> {
                        synchronized (StompClient.this) {
                            if (connectionDisposables != null) connectionDisposables.dispose();
                        }
                        topics.clear();
                        streamMap.clear();
                        connectionStream.onNext(false);
                    });
        });
    }

    public void disconnect() {
        disconnectCompletable().subscribe(() -> { }, e -> Log.e(TAG, "Disconnect error", e));
    }
}
