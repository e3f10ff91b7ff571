// Stand-in for StompProtocolAndroid's ConnectionProvider (ua.naiksoftware:StompProtocolAndroid is not
// served by any registry here): the transport a StompClient talks through.
package ua.naiksoftware.stomp.provider;

import io.reactivex.Completable;
import io.reactivex.Observable;
import ua.naiksoftware.stomp.dto.LifecycleEvent;

public interface ConnectionProvider {
    /** Raw text received; subscribing opens the connection if it is not open. */
    Observable<String> messages();

    /** Sends raw text; fails when not connected. */
    Completable send(String stompMessage);

    Observable<LifecycleEvent> lifecycle();

    Completable disconnect();
}
