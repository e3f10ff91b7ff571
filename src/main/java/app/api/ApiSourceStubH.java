/*
 * Empty final class that declares ResponseListenerD and adds no fields or methods.
 */
package app.api;

public final class ApiSourceStubH implements ResponseListenerD {
}
