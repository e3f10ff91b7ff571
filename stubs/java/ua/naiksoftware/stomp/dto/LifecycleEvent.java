// Stand-in for StompProtocolAndroid's LifecycleEvent (ua.naiksoftware:StompProtocolAndroid is not served
// by any registry here): a connection state change of the WebSocket or of the STOMP session.
package ua.naiksoftware.stomp.dto;

import java.util.TreeMap;

public class LifecycleEvent {
    public enum Type {
        OPENED, CLOSED, ERROR, FAILED_SERVER_HEARTBEAT
    }

    private final Type type;
    private Exception exception;
    private TreeMap<String, String> handshakeResponseHeaders = new TreeMap<>();

    public LifecycleEvent(Type type) {
        this.type = type;
    }

    public LifecycleEvent(Type type, TreeMap<String, String> handshakeResponseHeaders) {
        this.type = type;
        this.handshakeResponseHeaders = handshakeResponseHeaders;
    }

    public LifecycleEvent(Type type, Exception exception) {
        this.type = type;
        this.exception = exception;
    }

    public Type getType() {
        return type;
    }

    public Exception getException() {
        return exception;
    }

    public TreeMap<String, String> getHandshakeResponseHeaders() {
        return handshakeResponseHeaders;
    }
}
