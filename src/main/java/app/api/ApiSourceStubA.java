/*
 * Empty final class that declares ResponseListenerW and adds no fields or methods.
 */
package app.api;

public final class ApiSourceStubA implements ResponseListenerW {
}
