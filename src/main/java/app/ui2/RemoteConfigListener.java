package app.ui2;

import android.util.Log;

import com.belvelia.gongbizb2c.ui.MainActivity;

import org.json.JSONObject;

import yd.j_2;

/* remote config */
public final class RemoteConfigListener implements g6.d_2, g6.e_2 {

    /**
     * The success and failure handlers both read the same remote config key and parse it as JSON.
     */
    public final MainActivity activity;

    @Override
    public void h(g6.i_2 task) {
        try {
            MainActivity activity = this.activity;
            int id = MainActivity.defaultId;
            j_2.e(activity,"this$0");
            j_2.e(task,"task");
            // When the task did not succeed, nothing further is done.
            if(task.s()){
                Boolean updated = (Boolean) task.o();
                Log.d("MainActivity", j_2.j("Config params updated: ",updated));
                f9.c_2 remoteConfig = activity.remoteConfig;
                if (remoteConfig == null) {
                    j_2.l("remoteConfig");
                    // When remoteConfig was never set, the handler ends in an exception.
                    throw null;
                }
                String str = remoteConfig.a("gongbizB2cAndroid");
                j_2.e(str,"remoteConfigData");
                // JSONObject throws a checked JSONException when the text is not a valid object.
                new JSONObject(str);
            }
        } catch (Throwable thrown) {
            // Rethrows checked exceptions unwrapped, because h cannot declare them.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void k(Exception it) {
        try {
            MainActivity activity = this.activity;
            int id = MainActivity.defaultId;
            j_2.e(activity,"this$0");
            j_2.e(it,"it");
            // Even after a fetch failure, the value already held under the key is parsed.
            f9.c_2 remoteConfig = activity.remoteConfig;
            if (remoteConfig == null) {
                j_2.l("remoteConfig");
                throw null;
            }
            String str = remoteConfig.a("gongbizB2cAndroid");
            j_2.e(str,"remoteConfigData");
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
        throw (T) thrown;
    }
}
