/*
 * Stores the callback and registers an EventLogListener with the measurement SDK, which reports
 * back through this object's callback; each instance registers one more listener.
 */
package analytics.events;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.firebase.analytics.connector.AnalyticsConnector;

/**
 * 이벤트 로그 리스너를 등록
 */
public final class EventLogRegistration {
    public final AnalyticsConnector.AnalyticsConnectorListener callback;

    public EventLogRegistration(AppMeasurementSdk eventRegistry, AnalyticsConnector.AnalyticsConnectorListener registryCallback) {
        this.callback = registryCallback;
        eventRegistry.registerOnMeasurementEventListener(new EventLogListener(this));
    }
}
