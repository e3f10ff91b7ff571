// Stand-in for the Naver Maps SDK's CalledFromWrongThreadException (the Naver Maps SDK is not served by
// any registry here): thrown when a map object is used off the thread it belongs to.
package com.naver.maps.map;

public class CalledFromWrongThreadException extends RuntimeException {
    public CalledFromWrongThreadException() {
        super("Map objects must be used on the main thread");
    }

    public CalledFromWrongThreadException(String message) {
        super(message);
    }
}
