package app.api;

/**
 * Implemented by ApiSourceStubA; no caller calls a member of it.
 */
public interface ResponseListenerW {
}
