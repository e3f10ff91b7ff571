/*
 * Empty final class that declares ResponseListenerA and adds no fields or methods.
 */
package app.api;

public final class ApiSourceStubC implements ResponseListenerA {
}
