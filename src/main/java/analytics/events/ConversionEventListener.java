/*
 * Forwards measurement events whose name is in the shared registry's filteredEvents set to the
 * registry's callback as message 2, with the event name in an "events" entry.
 */
package analytics.events;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.gms.measurement.internal.zzhc;

/**
 * 필터에 등록된 이벤트를 콜백으로 전달하는 리스너
 */
public final class ConversionEventListener implements AppMeasurementSdk.OnEventListener {
    public final EventFilterRegistry registry;

    @Override
    public final void onEvent(String event, String eventName, Bundle eventParams, long eventTime) {
        // The set is read again on every event, so names added to it later take effect without
        // registering a new listener.
        if (!this.registry.filteredEvents.contains(eventName)) {
            return;
        }
        Bundle reqParams = new Bundle();
        // When zzhc.zza returns null, the raw event name is sent unchanged.
        String mappedEvent = zzhc.zza(eventName);
        if (mappedEvent == null) {
            mappedEvent = eventName;
        }
        reqParams.putString("events", mappedEvent);
        this.registry.callback.onMessageTriggered(2, reqParams);
    }

    public ConversionEventListener(EventFilterRegistry eventFilterRegistry) {
        this.registry = eventFilterRegistry;
    }
}
