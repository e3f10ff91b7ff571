/*
 * Builds a TokenRefreshScheduler for the given FirebaseApp, then initializes BackgroundDetector
 * with the Application context and registers a listener that reads this object's scheduler, so the
 * scheduler must be assigned before that registration.
 */
package auth.init;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.common.api.internal.BackgroundDetector;

import com.google.firebase.FirebaseApp;

public final class AuthInitializer {
    public final TokenRefreshScheduler scheduler;

    public AuthInitializer(FirebaseApp appInfo) {
        Context context = appInfo.getApplicationContext();
        this.scheduler = new TokenRefreshScheduler(appInfo);
        BackgroundDetector.initialize((Application) context.getApplicationContext());
        BackgroundDetector.getInstance().addListener(new AppForegroundListener(this));
    }
}
