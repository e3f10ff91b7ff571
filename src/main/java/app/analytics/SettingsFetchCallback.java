package app.analytics;

import android.util.Log;

import g6.i_2;

public class SettingsFetchCallback implements g6.a_2<Void, Object> {
    @Override
    public Object i(i_2<Void> task) {
        // Failures are only logged; the result is always null.
        if (!task.s()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.n());
        }
        return null;
    }
}
