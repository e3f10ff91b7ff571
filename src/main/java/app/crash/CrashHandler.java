/*
 * Acts as an uncaught-exception handler that tracks the most recently created or started activity
 * through lifecycle callbacks registered in its constructor. On a crash it first calls the
 * previous handler. If an activity is tracked, it starts ExceptionActivity with that activity's
 * intent and the stack trace text, then finishes the activity. If no activity is tracked, the
 * fallback handler runs instead. The process is then killed. The lifecycle callbacks and
 * uncaughtException share currentActivity and startedCount.
 */
package app.crash;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;

import com.belvelia.gongbizb2c.utils.exception.ExceptionActivity;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.Thread.UncaughtExceptionHandler;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * Set by every created or started activity; it is cleared only when startedCount goes below
     * zero on a stop.
     */
    public Activity currentActivity;

    /**
     * Rises on each start and falls on each stop. For example, two starts and two stops bring it
     * back to 0, which leaves currentActivity set; it is cleared only when a further stop makes
     * the count -1.
     */
    public int startedCount = 0;
    /**
     * Used only when no activity is tracked at crash time.
     */
    public final UncaughtExceptionHandler fallbackHandler;
    /**
     * Called first on every crash with a non-null thread, before the crash screen or the fallback.
     */
    public final UncaughtExceptionHandler previousHandler;

    public CrashHandler(
        Application application,
        UncaughtExceptionHandler fallbackHandler,
        UncaughtExceptionHandler previousHandler) {

        this.fallbackHandler = fallbackHandler;
        this.previousHandler = previousHandler;
        // Only activities created or started after this registration are tracked, so the handler
        // should be built before the first activity appears.
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleAdapter() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                currentActivity = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                startedCount++;
                currentActivity = activity;
            }

            @Override
            public void onActivityStopped(Activity activity) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                startedCount--;
                if (startedCount < 0) {
                    currentActivity = null;
                }

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
                Intrinsics.checkNotNullParameter(activity, "p0");
                Intrinsics.checkNotNullParameter(bundle, "p1");
            }
        });
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // A null thread skips both handlers and the crash screen and goes straight to killing the
        // process.
        if (thread != null) {
            UncaughtExceptionHandler uncaughtExceptionHandler = previousHandler;
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(thread, throwable);
            }
            // Show the crash screen over the current activity, otherwise hand over to the fallback handler.
            Activity activity = this.currentActivity;
            // Stays null only when no activity is tracked, which selects the fallback branch
            // below.
            Unit shown;
            if (activity != null) {
                StringWriter stringWriter = new StringWriter();
                // The full trace, with causes, is written into memory so it can travel as an
                // intent extra.
                throwable.printStackTrace(new PrintWriter(stringWriter));
                String stackTrace = stringWriter.toString();
                Intrinsics.checkNotNullExpressionValue(stackTrace, "stringWriter.toString()");
                Intent intent = new Intent(activity, ExceptionActivity.class);
                // Passes the crashed activity's own intent so the crash screen receives it along
                // with the error text.
                intent.putExtra("EXTRA_INTENT", activity.getIntent());
                intent.putExtra("EXTRA_ERROR_TEXT", stackTrace);
                intent.addFlags(67108864);
                intent.addFlags(65536);
                activity.startActivity(intent);
                // The crashed activity is finished after the crash screen is launched, so it does
                // not stay behind it.
                activity.finish();
                shown = Unit.INSTANCE;
            } else {
                shown = null;
            }
            if (shown == null) {
                UncaughtExceptionHandler uncaughtExceptionHandler2 = this.fallbackHandler;
                if (uncaughtExceptionHandler2 != null) {
                    uncaughtExceptionHandler2.uncaughtException(thread, throwable);
                }
            }
        }
        // Runs after either branch, so the process ends even when a handler returns normally.
        Process.killProcess(Process.myPid());
        System.exit(-1);
        // Reached only if System.exit returns, which it does not when the JVM halts.
        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
    }


}
