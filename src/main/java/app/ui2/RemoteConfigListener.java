/*
 * Listens to a Firebase Remote Config task for the main activity. On completion it logs the
 * updated flag. On both a successful completion and a failure it reads the gongbizB2cAndroid
 * string from the activity's remoteConfig and parses it as a JSONObject. The failure path
 * therefore reads whatever value remoteConfig currently holds. Any exception, JSONException
 * included, leaves the callback unwrapped through sneakyThrow.
 */
package app.ui2;

import android.util.Log;

import com.belvelia.gongbizb2c.ui.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
/* remote config */
public final class RemoteConfigListener implements OnCompleteListener<Boolean>, OnFailureListener {

    public final MainActivity activity;

    @Override
    public void onComplete(Task task) {
        try {
            MainActivity activity = this.activity;
            int id = MainActivity.defaultId;
            Intrinsics.checkNotNullParameter(activity,"this$0");
            Intrinsics.checkNotNullParameter(task,"task");
            // An unsuccessful completion does nothing here; failures reach onFailure only if this
            // object is also registered as the failure listener.
            if(task.isSuccessful()){
                Boolean updated = (Boolean) task.getResult();
                Log.d("MainActivity", Intrinsics.stringPlus("Config params updated: ",updated));
                FirebaseRemoteConfig remoteConfig = activity.remoteConfig;
                // remoteConfig is late-initialised, so reading it before the activity sets it
                // throws UninitializedPropertyAccessException, and the throw null after it is
                // never reached.
                if (remoteConfig == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
                    throw null;
                }
                String str = remoteConfig.getString("gongbizB2cAndroid");
                Intrinsics.checkNotNullParameter(str,"remoteConfigData");
                // Malformed JSON throws JSONException, a checked exception, which the catch below
                // rethrows as it is.
                new JSONObject(str);
            }
        } catch (Throwable thrown) {
            // Rethrows checked exceptions unwrapped, because onComplete cannot declare them.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onFailure(Exception it) {
        try {
            MainActivity activity = this.activity;
            int id = MainActivity.defaultId;
            Intrinsics.checkNotNullParameter(activity,"this$0");
            Intrinsics.checkNotNullParameter(it,"it");
            FirebaseRemoteConfig remoteConfig = activity.remoteConfig;
            if (remoteConfig == null) {
                Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
                throw null;
            }
            String str = remoteConfig.getString("gongbizB2cAndroid");
            Intrinsics.checkNotNullParameter(str,"remoteConfigData");
            new JSONObject(str);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public RemoteConfigListener(MainActivity activity, int kind){
        this.activity = activity;
    }

    // Rethrows checked exceptions without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged and
        // no value is ever returned.
        throw (T) thrown;
    }
}
