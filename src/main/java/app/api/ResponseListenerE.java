package app.api;

/**
 * Implemented by ApiSourceStubG; no caller calls a member of it.
 */
public interface ResponseListenerE {
}
