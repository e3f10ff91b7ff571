/*
 * Relays measurement events to the registration's callback as message 3, carrying the name, the
 * timestamp in milliseconds and the original parameter bundle.
 */
package analytics.events;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.firebase.analytics.connector.internal.zzc;

/**
 * 이벤트 로그 리스너
 */
public final class EventLogListener implements AppMeasurementSdk.OnEventListener {
    public final EventLogRegistration registration;

    @Override
    public final void onEvent(String origin, String name, Bundle bundle, long timestampMillis) {
        // Events with a null origin or the "crash" origin are dropped, as are names for which
        // zzc.zzc returns false.
        if (origin != null && !origin.equals("crash") && zzc.zzc(name)) {
            Bundle reqParams = new Bundle();
            reqParams.putString("name", name);
            reqParams.putLong("timestampInMillis", timestampMillis);
            reqParams.putBundle("params", bundle);
            registration.callback.onMessageTriggered(3, reqParams);
        }
    }

    public EventLogListener(EventLogRegistration eventLogRegistration) {
        this.registration = eventLogRegistration;
    }
}
