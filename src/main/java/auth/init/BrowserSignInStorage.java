/*
 * Static helpers for per-session SharedPreferences: getSessionPreferences opens a private file
 * whose name ends with the given string, and clearPreferences empties such a file.
 */
package auth.init;

import android.content.Context;
import android.content.SharedPreferences;

public final class BrowserSignInStorage {
    public static final BrowserSignInStorage instance;

    static {
        instance = new BrowserSignInStorage();
    }

    public static final SharedPreferences getSessionPreferences(Context context, String str) {
        return context.getSharedPreferences(String.format("com.google.firebase.auth.internal.browserSignInSessionStore.%s", new Object[]{str}), 0);
    }

    public static void clearPreferences(SharedPreferences sharedPreferences) {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // Every current key is queued for removal on one editor, and apply writes the change
        // asynchronously.
        for (String key : sharedPreferences.getAll().keySet()) {
            edit.remove(key);
        }
        edit.apply();
    }
}
