package net.quaretor;

import android.net.nsd.NsdManager;
import android.os.Build;

import com.facebook.c_2;
import com.facebook.internal.d_2;
import com.facebook.internal.e_2;

import common.SdkSettings;

import java.util.HashMap;
import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

import validation.SdkValidator;

public class NsdServiceHelper {

    public static HashMap<String, NsdManager.RegistrationListener> listeners = new HashMap<>();

    /**
     * Names with no stored listener are ignored; otherwise the entry is always removed, even when
     * unregistering fails.
     */
    public static void unregister(String name) {
        NsdManager.RegistrationListener listener = listeners.get(name);
        if (listener != null) {
            HashSet<c_2> behaviors = SdkSettings.behaviors;
            // Initialization is checked first because the application context is read on the next
            // line.
            SdkValidator.ensureInitialized();
            NsdManager mNsdManager = (NsdManager) SdkSettings.applicationContext.getSystemService("servicediscovery");

            // An IllegalArgumentException from NsdManager is swallowed so the map entry is still
            // dropped below.
            try {
                mNsdManager.unregisterService(listener);
            } catch (IllegalArgumentException x) {
                HashSet<c_2> currentBehaviors = SdkSettings.behaviors;
            }
            listeners.remove(name);
        }
    }

    public static boolean isEnabled() {
        HashSet<c_2> behaviors = SdkSettings.behaviors;
        SdkValidator.ensureInitialized();
        com.facebook.internal.c_2 result = d_2.b(SdkSettings.appId);
        // A null result means false.
        return result != null && result.c.contains(e_2.Enabled);
    }

    public static String getDeviceInfo() {
        JSONObject thisInfo = new JSONObject();
        // If a put fails, the partly filled object is still returned as JSON text.
        try {
            thisInfo.put("device", Build.DEVICE);
            thisInfo.put("model", Build.MODEL);
        } catch (JSONException e) {
        }
        return thisInfo.toString();
    }
}
