package app.ui2

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import app.callback2.MultiCallback
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import app.click.FragmentUtils

abstract class LocationFragment<T : ViewDataBinding> : ScopedBindingFragment<T>() {
    @JvmField
    val scope2: CompletableJob = Job()
    /**
     * Overrides the inherited context, so coroutines launched on this fragment are children of
     * scope2 and are cancelled by scope2.cancel() in onDestroy().
     */
    override val coroutineContext: CoroutineContext
        get() = scope2 + Dispatchers.Main
    /**
     * Stays 0.0 until a location has been received.
     */
    @JvmField
    var latitude = 0.0
    @JvmField
    var longitude = 0.0
    /**
     * Assigned only when activity is non-null in onCreate(). Any later use before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fusedLocationClient: FusedLocationProviderClient
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let { fusedLocationClient = LocationServices.getFusedLocationProviderClient(it) }
    }

    @JvmField
    val locationCallback = object : LocationCallback() {
        // A null result is ignored and updates stay registered.
        override fun onLocationResult(locationResult: LocationResult) {
            locationResult?.let {
                latitude = locationResult.lastLocation!!.latitude   /// 위도
                longitude = locationResult.lastLocation!!.longitude /// 경도
                // 위치를 한 번 받으면 업데이트 해제
                fusedLocationClient.removeLocationUpdates(this)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops updates so the callback no longer writes latitude and longitude after this point.
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When isAdded is false, the last-known location is not requested.
        if (!isAdded) {
            return
        } else {
            // lastLocation is only queried once fine-location permission is granted.
            if (FragmentUtils.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
            ) {
                fusedLocationClient.lastLocation.addOnSuccessListener(
                    MultiCallback(this)
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        scope2.cancel()
    }

    companion object {
        const val DEFAULT_CODE3 = 0
    }
}
