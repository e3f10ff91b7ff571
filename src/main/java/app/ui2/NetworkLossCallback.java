/*
 * Network callback that shows a short toast asking the user to check the connection whenever a
 * network is lost. It uses the main activity's base context, and each lost network fires its own
 * toast.
 */
package app.ui2;

import android.net.ConnectivityManager;
import android.net.Network;
import android.widget.Toast;

import com.belvelia.gongbizb2c.ui.MainActivity;

import kotlin.jvm.internal.Intrinsics;
public final class NetworkLossCallback extends ConnectivityManager.NetworkCallback {

    public final MainActivity activity;

    public NetworkLossCallback(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network,"network");
        super.onLost(network);
        Toast.makeText(activity.getBaseContext(),"인터넷 연결을 확인해주세요",Toast.LENGTH_SHORT).show();
    }
}
