package api.callback;

/**
 * Implemented by PlaceholderGateway; no caller calls a member of it.
 */
public interface GatewayHandler {
}
