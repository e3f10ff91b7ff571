package analytics.events;

import connector.EventConnector;

import measurement.MeasurementClient;

/**
 * 이벤트 로그 리스너를 등록
 */
public final class EventLogRegistration {
    public final EventConnector.Listener callback;

    public EventLogRegistration(MeasurementClient eventRegistry, EventConnector.Listener registryCallback) {
        this.callback = registryCallback;
        // Registration happens in the constructor, so each new instance adds another listener.
        eventRegistry.registerEventListener(new EventLogListener(this));
    }
}
