package app.api;

/**
 * Implemented by ApiSourceStubH; no caller calls a member of it.
 */
public interface ResponseListenerD {
}
