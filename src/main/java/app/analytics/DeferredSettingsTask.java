/*
 * Callable that, when its flag is true, starts background initialization of the given core with
 * the given settings provider, and otherwise does nothing.
 */
package app.analytics;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.settings.SettingsProvider;

import java.util.concurrent.Callable;

public class DeferredSettingsTask implements Callable {
    public final boolean checkPermsOnDeviceOnly;
    public final SettingsProvider settingsRequest;
    public final CrashlyticsCore settingsManager;

    public DeferredSettingsTask(boolean checkPermsOnDeviceOnly2, CrashlyticsCore settingsManager2, SettingsProvider settingsRequest2) {
        this.checkPermsOnDeviceOnly = checkPermsOnDeviceOnly2;
        this.settingsManager = settingsManager2;
        this.settingsRequest = settingsRequest2;
    }

    @Override
    public Object call() {
        // With the flag false, the core and settings provider are never touched.
        if (this.checkPermsOnDeviceOnly) {
            CrashlyticsCore manager = this.settingsManager;
            SettingsProvider request = this.settingsRequest;
            // Hands the background initialization to the manager's executor.
            manager.doBackgroundInitializationAsync(request);
        }
        // Both branches return null, so a caller waiting on this task gets no value, only
        // completion.
        return null;
    }
}
