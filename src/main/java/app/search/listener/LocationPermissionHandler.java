package app.search.listener;

import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;
import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.ui.search.ConsentLocationInfoFragment;

import java.util.Objects;
import java.util.concurrent.Executor;

import app.click.FragmentUtils;
import app.databinding.ConsentLocationBindingBase;

public final class LocationPermissionHandler implements androidx.activity.result.b_2, g6.f_2
{
    public final ConsentLocationInfoFragment fragment;
    
    /**
     * type is accepted but not stored or used.
     */
    public LocationPermissionHandler(final ConsentLocationInfoFragment fragment, final int type) {
        this.fragment = fragment;
    }
    
    @Override
    public void b(final Object value) {
        final ConsentLocationInfoFragment consentFragment = this.fragment;
        final Boolean isGranted = (Boolean) value;
        final int classId = ConsentLocationInfoFragment.CLASS_ID;
        yd.j_2.e(consentFragment, "this$0");
        yd.j_2.d(isGranted, "isGranted");
        if (isGranted) {
            consentFragment.requestLastLocation();
        }
        else {
            ((ConsentLocationBindingBase) consentFragment.getBinding()).locationSwitch.setChecked(false);
            final androidx.fragment.app.a0_2 host = consentFragment.J;
            // The permission message is shown when there is no host, or when the host's check for
            // fine location returns false.
            if ((host != null) ? (!host.k("android.permission.ACCESS_FINE_LOCATION")) : true) {
                FragmentUtils.showPermissionMessage(consentFragment, consentFragment.W, R.string.permission_location);
            }
        }
    }
    
    @Override
    public void d(final Object value) {
        final ConsentLocationInfoFragment consentFragment = this.fragment;
        final Location location = (Location) value;
        final int classId = ConsentLocationInfoFragment.CLASS_ID;
        yd.j_2.e(consentFragment, "this$0");
        yd.j_2.e(new Object[] { "location : ", location }, "message");
        nd.o_2 result;
        if (location == null) {
            result = null;
        }
        else {
            yd.j_2.e(new Object[] { "location : ", location.getLatitude(), " , ", location.getLongitude() }, "message");
            result = nd.o_2.a;
        }
        // no last known location: ask for fresh updates
        if (result == null) {
            final z5.a_2 client = consentFragment.fusedLocationClient;
            if (client == null) {
                yd.j_2.l("fusedLocationClient");
                throw null;
            }
            // With no last location, updates go to locationCallback on the main looper.
            final LocationRequest locationRequest = new LocationRequest();
            locationRequest.z = true;
            LocationRequest.O(2000L);
            locationRequest.s = 2000L;
            if (!locationRequest.u) {
                // 2000 / 6.0 = 333.33 is truncated to 333. Lines 298–299 then overwrite it with
                // 1000.
                locationRequest.t = (long)(2000L / 6.0);
            }
            LocationRequest.O(1000L);
            locationRequest.u = true;
            locationRequest.t = 1000L;
            locationRequest.N(100);
            final g6.i_2<Void> task = client.g(locationRequest, consentFragment.locationCallback, Looper.getMainLooper());
            final o4.l_2 successListener = o4.l_2.A;
            final g6.t_2 taskImpl = (g6.t_2) task;
            Objects.requireNonNull(taskImpl);
            final Executor executor = g6.k_2.a;
            taskImpl.j(executor, successListener);
            taskImpl.g(executor, o4.k_2.C);
        }
    }
}
