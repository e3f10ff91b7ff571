/*
 * Executor that posts each runnable to a Handler on the main looper, so tasks run later on the
 * main thread in submission order and never inline, even when submitted from the main thread.
 */
package auth.init;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public static final MainThreadExecutor instance = new MainThreadExecutor();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public final void execute(Runnable runnable) {
        this.mainHandler.post(runnable);
    }
}
