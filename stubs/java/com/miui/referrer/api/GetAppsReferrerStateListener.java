/*
 * Stand-in for the Xiaomi GetApps install-referrer SDK (not served by any registry here), which
 * AppsFlyer's SDK calls when it is present: the listener its connection answers.
 */
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
