/*
 * Gives empty bodies for the paused, resumed and destroyed lifecycle callbacks, each still
 * rejecting a null activity, so a subclass only has to implement the remaining callbacks it needs.
 */
package app.crash;

import android.app.Activity;
import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

public abstract class ActivityLifecycleAdapter implements Application.ActivityLifecycleCallbacks {
    public ActivityLifecycleAdapter() {
    }
    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
