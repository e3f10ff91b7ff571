/*
 * Declares a final class with no members of its own that implements GatewayHandler.
 */
package api.callback;

public final class PlaceholderGateway implements GatewayHandler {

}
