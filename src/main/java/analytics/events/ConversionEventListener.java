package analytics.events;

import android.os.Bundle;

import app.analytics.AnalyticsMessageListener;

import eventmapping.EventNameMapper;

import java.util.Set;

import measurement.MeasurementClient;

/**
 * 필터에 등록된 이벤트를 콜백으로 전달하는 리스너
 */
public final class ConversionEventListener implements MeasurementClient.EventListener {
    public final EventFilterRegistry registry;

    @Override
    public final void onEvent(String event, String eventName, Bundle eventParams, long eventTime) {
        // Only names added to the registry's filter are forwarded, so an empty filter forwards
        // nothing.
        if (!this.registry.filteredEvents.contains(eventName)) {
            return;
        }
        Bundle reqParams = new Bundle();
        Set<String> reservedEvents = ReservedEvents.names;
        String mappedEvent = EventNameMapper.map(eventName);
        // When the mapper has no name, the raw event name is sent unchanged.
        if (mappedEvent == null) {
            mappedEvent = eventName;
        }
        // The name goes out under the "events" key as message 2.
        reqParams.putString("events", mappedEvent);
        ((AnalyticsMessageListener) this.registry.callback).onMessage(2, reqParams);
    }

    public ConversionEventListener(EventFilterRegistry eventFilterRegistry) {
        this.registry = eventFilterRegistry;
    }
}
