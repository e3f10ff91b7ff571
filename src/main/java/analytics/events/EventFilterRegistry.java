/*
 * Holds the callback and the event-name filter that ConversionEventListener reads, and registers
 * that listener with the measurement SDK when constructed.
 */
package analytics.events;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.firebase.analytics.connector.AnalyticsConnector;

import java.util.HashSet;
import java.util.Set;

/**
 * 이벤트 필터 레지스트리
 */
public final class EventFilterRegistry {
    public final AnalyticsConnector.AnalyticsConnectorListener callback;
    public final Set<String> filteredEvents;

    public EventFilterRegistry(AppMeasurementSdk eventRegistry, AnalyticsConnector.AnalyticsConnectorListener registryCallback) {
        // The callback is stored before registration because the listener reaches it through this
        // registry.
        this.callback = registryCallback;
        eventRegistry.registerOnMeasurementEventListener(new ConversionEventListener(this));
        this.filteredEvents = new HashSet();
    }
}
