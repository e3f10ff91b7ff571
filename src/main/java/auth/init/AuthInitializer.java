package auth.init;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.common.api.internal.BackgroundDetector;

import core.AppInfo;

public final class AuthInitializer {
    public final TokenRefreshScheduler scheduler;

    public AuthInitializer(AppInfo appInfo) {
        // appInfo is checked before its context is read. The scheduler is built before the
        // listener is registered, because the listener reads it.
        appInfo.checkState();
        Context context = appInfo.context;
        this.scheduler = new TokenRefreshScheduler(appInfo);
        BackgroundDetector.initialize((Application) context.getApplicationContext());
        BackgroundDetector.v.addListener(new AppForegroundListener(this));
    }
}
