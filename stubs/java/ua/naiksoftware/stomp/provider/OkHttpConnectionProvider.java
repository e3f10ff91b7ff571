// Stand-in for StompProtocolAndroid's OkHttpConnectionProvider (ua.naiksoftware:StompProtocolAndroid is
// not served by any registry here): a WebSocket opened with OkHttp 4; text (and binary, read as UTF-8)
// messages become messages(), open/close/failure become lifecycle() events.
package ua.naiksoftware.stomp.provider;

import java.util.Map;
import java.util.TreeMap;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;
import ua.naiksoftware.stomp.dto.LifecycleEvent;

public class OkHttpConnectionProvider implements ConnectionProvider {
    private final String uri;
    private final Map<String, String> connectHttpHeaders;
    private final OkHttpClient okHttpClient;

    private final Subject<String> messagesStream = PublishSubject.<String>create().toSerialized();
    private final Subject<LifecycleEvent> lifecycleStream = PublishSubject.<LifecycleEvent>create().toSerialized();

    private volatile WebSocket openSocket;

    public OkHttpConnectionProvider(String uri, Map<String, String> connectHttpHeaders, OkHttpClient okHttpClient) {
        this.uri = uri;
        this.connectHttpHeaders = connectHttpHeaders;
        this.okHttpClient = okHttpClient != null ? okHttpClient : new OkHttpClient();
    }

    @Override
    public Observable<String> messages() {
        return messagesStream.doOnSubscribe(d -> createWebSocketConnection());
    }

    @Override
    public Completable send(String stompMessage) {
        return Completable.fromAction(() -> {
            WebSocket socket = openSocket;
            if (socket == null) throw new IllegalStateException("Not connected");
            // When WebSocket.send returns false, this stub fails the Completable, while the
            // library's provider ignores that return value.
            if (!socket.send(stompMessage)) throw new IllegalStateException("Send failed: socket closing or closed");
        });
    }

    @Override
    public Observable<LifecycleEvent> lifecycle() {
        return lifecycleStream;
    }

    @Override
    public Completable disconnect() {
        return Completable.fromAction(() -> {
            WebSocket socket = openSocket;
            if (socket != null) socket.close(1000, "");
        });
    }

    private synchronized void createWebSocketConnection() {
        if (openSocket != null) return;
        Request.Builder requestBuilder = new Request.Builder().url(uri);
        if (connectHttpHeaders != null) {
            for (Map.Entry<String, String> header : connectHttpHeaders.entrySet()) {
                requestBuilder.addHeader(header.getKey(), header.getValue());
            }
        }
        openSocket = okHttpClient.newWebSocket(requestBuilder.build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                TreeMap<String, String> headers = new TreeMap<>();
                Headers responseHeaders = response.headers();
                for (String name : responseHeaders.names()) headers.put(name, responseHeaders.get(name));
                lifecycleStream.onNext(new LifecycleEvent(LifecycleEvent.Type.OPENED, headers));
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                messagesStream.onNext(text);
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                messagesStream.onNext(bytes.utf8());
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(code, reason);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                clear(webSocket);
                lifecycleStream.onNext(new LifecycleEvent(LifecycleEvent.Type.CLOSED));
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                clear(webSocket);
                Exception e = t instanceof Exception ? (Exception) t : new Exception(t);
                // On failure this stub emits only an ERROR event and passes an Exception through
                // as it is, while the library's provider wraps the Throwable in a new Exception
                // and then also emits a CLOSED event.
                lifecycleStream.onNext(new LifecycleEvent(LifecycleEvent.Type.ERROR, e));
            }
        });
    }

    private synchronized void clear(WebSocket webSocket) {
        if (openSocket == webSocket) openSocket = null;
    }
}
