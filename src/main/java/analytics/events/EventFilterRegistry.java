package analytics.events;

import connector.EventConnector;

import java.util.HashSet;
import java.util.Set;

import measurement.MeasurementClient;

/**
 * 이벤트 필터 레지스트리
 */
public final class EventFilterRegistry {
    public final EventConnector.Listener callback;
    public final Set<String> filteredEvents;

    public EventFilterRegistry(MeasurementClient eventRegistry, EventConnector.Listener registryCallback) {
        this.callback = registryCallback;
        // Passing this lets the listener read callback and filteredEvents on each event.
        eventRegistry.registerEventListener(new ConversionEventListener(this));
        this.filteredEvents = new HashSet();
    }
}
