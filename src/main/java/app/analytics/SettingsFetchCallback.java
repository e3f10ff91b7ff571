/*
 * Continuation for a settings fetch that logs the exception on failure and returns null, so the
 * chained task completes with null whether or not the fetch succeeded.
 */
package app.analytics;

import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class SettingsFetchCallback implements Continuation<Void, Object> {
    @Override
    public Object then(Task<Void> task) {
        if (!task.isSuccessful()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.getException());
        }
        return null;
    }
}
