/*
 * Serves the consent fragment both as the result callback of a location permission request and as
 * the success listener of a last-known-location lookup. A grant calls the fragment's
 * requestLastLocation. A denial turns the location switch off and may show a permission message.
 * When the lookup yields null, it requests live high-accuracy updates on the main looper into the
 * fragment's locationCallback, and a failure to register them turns the switch off again. All
 * state lives in the fragment; this object only holds a reference to it.
 */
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

public final class LocationPermissionHandler implements androidx.activity.result.ActivityResultCallback, com.google.android.gms.tasks.OnSuccessListener
{
    public final ConsentLocationInfoFragment fragment;
    
    public LocationPermissionHandler(final ConsentLocationInfoFragment fragment, final int type) {
        this.fragment = fragment;
    }
    
    @Override
    public void onActivityResult(final Object value) {
        final ConsentLocationInfoFragment consentFragment = this.fragment;
        // The permission launcher delivers a Boolean; a null would fail the not-null check that
        // follows.
        final Boolean isGranted = (Boolean) value;
        final int classId = ConsentLocationInfoFragment.CLASS_ID;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(consentFragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(isGranted, "isGranted");
        if (isGranted) {
            consentFragment.requestLastLocation();
        }
        else {
            ((ConsentLocationBindingBase) consentFragment.getBinding()).swLocationInfo.setChecked(false);
            // The permission message is shown when there is no host, or when the host's check for
            // fine location returns false (shouldShowRequestPermissionRationale asks the host).
            if (!consentFragment.shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION")) {
                FragmentUtils.showPermissionMessage(consentFragment, consentFragment.getView(), R.string.permission_location);
            }
        }
    }
    
    @Override
    public void onSuccess(final Object value) {
        final ConsentLocationInfoFragment consentFragment = this.fragment;
        // The last-location task can yield null when the device has no cached location.
        final Location location = (Location) value;
        final int classId = ConsentLocationInfoFragment.CLASS_ID;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(consentFragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(new Object[] { "location : ", location }, "message");
        kotlin.Unit result;
        // A non-null location is only checked here and sets result, so this listener does nothing
        // further with it.
        if (location == null) {
            result = null;
        }
        else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(new Object[] { "location : ", location.getLatitude(), " , ", location.getLongitude() }, "message");
            result = kotlin.Unit.INSTANCE;
        }
        // no last known location: ask for fresh updates
        if (result == null) {
            final com.google.android.gms.location.FusedLocationProviderClient client = consentFragment.fusedLocationClient;
            // fusedLocationClient must be assigned before this listener runs; otherwise the Kotlin
            // uninitialized-property exception is thrown and the throw after it is never reached.
            if (client == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fusedLocationClient");
                throw null;
            }
            final LocationRequest locationRequest = LocationRequest.create();
            // setInterval sets the fastest interval to 2000 / 6.0 = 333 ms (truncated) until
            // setFastestInterval below overwrites it with 1000.
            locationRequest.setInterval(2000L);
            // Both intervals are in milliseconds.
            locationRequest.setFastestInterval(1000L);
            // 100 is LocationRequest.PRIORITY_HIGH_ACCURACY.
            locationRequest.setPriority(100);
            // Location results arrive at the fragment's locationCallback on the main thread; the
            // returned task only reports whether the request was registered.
            final com.google.android.gms.tasks.Task<Void> task = client.requestLocationUpdates(locationRequest, consentFragment.locationCallback, Looper.getMainLooper());
            // The minified build passed shared lambda instances (o4.l_2.A, o4.k_2.C) whose bodies
            // are not in the tree; no-op listeners stand in for them.
            final com.google.android.gms.tasks.OnSuccessListener<Void> successListener = unused -> { };
            Objects.requireNonNull(task);
            final Executor executor = com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD;
            task.addOnSuccessListener(executor, successListener);
            // If registering the updates fails, the switch is unchecked so the screen does not
            // show location as on.
            task.addOnFailureListener(executor, e -> ((ConsentLocationBindingBase) consentFragment.getBinding()).swLocationInfo.setChecked(false));
        }
    }
}
