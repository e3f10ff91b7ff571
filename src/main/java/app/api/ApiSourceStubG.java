/*
 * Empty final class that declares ResponseListenerE and adds no fields or methods.
 */
package app.api;

public final class ApiSourceStubG implements ResponseListenerE {
}
