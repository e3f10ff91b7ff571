/*
 * Singleton, built at class initialization, that records and clears an auth Status across process
 * death in one SharedPreferences file. The constructor takes the shared ProcessDeathStore and
 * lazily creates the AuthStateStore singleton if none exists yet. saveStatus writes the status
 * code, message and current time; clearState clears that same file and resets the store's
 * in-memory state and timestamp.
 */
package auth.init;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.Status;

public final class ProcessDeathHelper {
    public static final ProcessDeathHelper instance;
    public final AuthStateStore helper;
    public final ProcessDeathStore store;

    public ProcessDeathHelper() {
        ProcessDeathStore processDeathStore = ProcessDeathStore.instance;
        if (AuthStateStore.instance == null) {
            AuthStateStore.instance = new AuthStateStore();
        }
        AuthStateStore authStateStore = AuthStateStore.instance;
        this.store = processDeathStore;
        this.helper = authStateStore;
    }

    static {
        instance = new ProcessDeathHelper();
    }

    public final void clearState(Context context) {
        ProcessDeathStore processDeathStore = this.store;
        // The same file name that saveStatus writes to, so clearing here removes what it saved.
        ProcessDeathStore.clear(context.getSharedPreferences("com.google.firebase.auth.internal.ProcessDeathHelper", 0));
        processDeathStore.state = null;
        processDeathStore.timestamp = 0L;
    }

    public final void saveStatus(Context context, Status status) {
        SharedPreferences.Editor editor = context.getSharedPreferences("com.google.firebase.auth.internal.ProcessDeathHelper",
                0).edit();
        editor.putInt("statusCode", status.getStatusCode());
        editor.putString("statusMessage", status.getStatusMessage());
        editor.putLong("timestamp", System.currentTimeMillis());
        // commit writes synchronously before returning, unlike apply.
        editor.commit();
    }
}
