/*
 * Keeps network service discovery registration listeners by name and offers helpers that depend on
 * an initialized Facebook SDK: unregistering a named listener, checking whether cached app
 * settings enable smart login, and describing the device as JSON.
 */
package net.quaretor;

import android.net.nsd.NsdManager;
import android.os.Build;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.FetchedAppSettingsManager;
import com.facebook.internal.SmartLoginOption;
import com.facebook.internal.Validate;

import java.util.HashMap;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class NsdServiceHelper {

    public static HashMap<String, NsdManager.RegistrationListener> listeners = new HashMap<>();

    /**
     * Requires the Facebook SDK to be initialized, which Validate.sdkInitialized checks before the
     * application context is used.
     */
    public static void unregister(String name) {
        NsdManager.RegistrationListener listener = listeners.get(name);
        if (listener != null) {
            Set<LoggingBehavior> behaviors = FacebookSdk.getLoggingBehaviors();
            Validate.sdkInitialized();
            NsdManager mNsdManager = (NsdManager) FacebookSdk.getApplicationContext().getSystemService("servicediscovery");

            try {
                // An IllegalArgumentException, as for a listener NsdManager does not hold, is
                // ignored, and the map entry is still removed.
                mNsdManager.unregisterService(listener);
            } catch (IllegalArgumentException x) {
                Set<LoggingBehavior> currentBehaviors = FacebookSdk.getLoggingBehaviors();
            }
            listeners.remove(name);
        }
    }

    public static boolean isEnabled() {
        Set<LoggingBehavior> behaviors = FacebookSdk.getLoggingBehaviors();
        Validate.sdkInitialized();
        // Uses only settings already cached, without a network query; when no settings are cached
        // the result is false.
        FetchedAppSettings result = FetchedAppSettingsManager.getAppSettingsWithoutQuery(FacebookSdk.getApplicationId());
        return result != null && result.getSmartLoginOptions().contains(SmartLoginOption.Enabled);
    }

    public static String getDeviceInfo() {
        JSONObject thisInfo = new JSONObject();
        // A JSONException is swallowed, so the returned string holds whatever fields were put
        // before it.
        try {
            thisInfo.put("device", Build.DEVICE);
            thisInfo.put("model", Build.MODEL);
        } catch (JSONException e) {
        }
        return thisInfo.toString();
    }
}
