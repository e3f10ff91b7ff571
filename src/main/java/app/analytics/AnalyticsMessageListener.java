/*
 * Receives analytics connector messages and logs each one at verbose level when the
 * FirebaseCrashlytics tag allows it. Events that have a name are forwarded to one of two
 * receivers. A message without a "name" extra is dropped. The "params" bundle is passed along, and
 * an empty bundle is used when it is missing.
 */
package app.analytics;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver;

import java.util.Locale;

public class AnalyticsMessageListener implements AnalyticsConnector.AnalyticsConnectorListener {
    public AnalyticsEventReceiver appHandler;
    public AnalyticsEventReceiver clxHandler;

    public void onMessageTriggered(int i, Bundle bundle) {
        String message = String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s",
                Integer.valueOf(i), bundle);
        // Level 2 is Log.VERBOSE. The message is formatted before this check, so formatting
        // happens even when nothing is logged.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        String string = bundle.getString("name");
        if (string != null) {
            Bundle bundle2 = bundle.getBundle("params");
            if (bundle2 == null) {
                bundle2 = new Bundle();
            }
            // Events whose origin is "clx" go to the clx handler, all others to the app handler.
            AnalyticsEventReceiver handler = "clx".equals(bundle2.getString("_o")) ? this.clxHandler : this.appHandler;
            // Either receiver may be unset, and the event is then dropped rather than sent to the
            // other receiver.
            if (handler != null) {
                handler.onEvent(string, bundle2);
            }
        }
    }
}
