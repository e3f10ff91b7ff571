/*
 * Background-state listener that AuthInitializer registers with BackgroundDetector; on moving to
 * the background it removes the scheduler's refresh runnable from its handler, and moving back to
 * the foreground does nothing.
 */
package auth.init;

import com.google.android.gms.common.api.internal.BackgroundDetector;

public final class AppForegroundListener implements BackgroundDetector.BackgroundStateChangeListener {
    public final AuthInitializer initializer;

    public AppForegroundListener(AuthInitializer authInitializer) {
        this.initializer = authInitializer;
    }

    @Override
    public final void onBackgroundStateChanged(boolean inBackground) {
        if (inBackground) {
            // Cancels the pending callback while the app is in the background.
            TokenRefreshScheduler scheduler = this.initializer.scheduler;
            scheduler.handler.removeCallbacks(scheduler.refreshRunnable);
        }
    }
}
