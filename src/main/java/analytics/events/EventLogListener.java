package analytics.events;

import android.os.Bundle;

import app.analytics.AnalyticsMessageListener;

import measurement.MeasurementClient;

/**
 * 이벤트 로그 리스너
 */
public final class EventLogListener implements MeasurementClient.EventListener {
    public final EventLogRegistration registration;

    @Override
    public final void onEvent(String origin, String name, Bundle bundle, long timestampMillis) {
        // Skips events with no origin, events from the "crash" origin, and reserved names.
        if (origin != null && !origin.equals("crash") && !ReservedEvents.names.contains(name)) {
            Bundle reqParams = new Bundle();
            reqParams.putString("name", name);
            reqParams.putLong("timestampInMillis", timestampMillis);
            // Everything else goes out as message 3 with name, time and params.
            reqParams.putBundle("params", bundle);
            ((AnalyticsMessageListener) registration.callback).onMessage(3, reqParams);
        }
    }

    public EventLogListener(EventLogRegistration eventLogRegistration) {
        this.registration = eventLogRegistration;
    }
}
