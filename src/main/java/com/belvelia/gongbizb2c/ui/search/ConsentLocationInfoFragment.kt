/*
 * Shows the location-consent screen and holds the location client, a permission launcher and a
 * location callback. The client comes from the hosting activity in onCreate, so
 * requestLastLocation, onResume and the callback all need onCreate to have run with an activity
 * attached. The callback removes itself after the first result that carries a last location, and
 * shows SettingLocationInfoDialog when the device reports location unavailable. Permission results
 * and last-location successes go to LocationPermissionHandler with kinds CLASS_ID and 1; view
 * events go to ConsentLocationClickListener with kinds 1 and 0, and to CheckedChangeListener.
 */
package com.belvelia.gongbizb2c.ui.search

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import app.databinding.ConsentLocationBindingBase
import ticket.CheckedChangeListener
import app.search.listener.ConsentLocationClickListener
import app.search.listener.LocationPermissionHandler
import app.ui2.BaseBindingFragment2
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.TaskExecutors
import com.belvelia.gongbizb2c.R
import com.belvelia.gongbizb2c.dialog.SettingLocationInfoDialog

@SuppressLint("MissingPermission")
class ConsentLocationInfoFragment :
    BaseBindingFragment2<ConsentLocationBindingBase>() {

    /**
     * Assigned only in onCreate, and only when activity is non-null; otherwise it stays
     * uninitialized and the first read throws UninitializedPropertyAccessException.
     */
    lateinit var fusedLocationClient: FusedLocationProviderClient

    /**
     * registerForActivityResult must be called before the fragment is created, so it runs as a
     * property initializer when the fragment is constructed.
     */
    @JvmField
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(),
            LocationPermissionHandler(this, CLASS_ID) as ActivityResultCallback<Boolean>
        )

    @JvmField
    val locationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            locationResult?.let {
                it.lastLocation?.also {
                    it.run {
                        arrayOf(
                            "end location : ",
                            latitude,
                            " , ",
                            longitude
                        )
                    }
                    // Inside the object, this is the LocationCallback rather than the fragment, so
                    // updates stop after the first result that has a lastLocation.
                    fusedLocationClient.removeLocationUpdates(this)
                }
            }
        }

        // The device's location is off: SettingLocationInfoDialog offers its settings.
        override fun onLocationAvailability(availability: LocationAvailability) {
            if (!availability.isLocationAvailable) SettingLocationInfoDialog().show(childFragmentManager, null)
        }
    }

    companion object {
        /**
         * Passed to LocationPermissionHandler as the kind for permission results;
         * requestLastLocation passes 1 instead.
         */
        const val CLASS_ID = 0
    }

    @SuppressLint("MissingPermission")
    fun requestLastLocation() {
        // The last-location task reports its result to the handler on the main thread.
        fusedLocationClient.lastLocation.addOnSuccessListener(
            TaskExecutors.MAIN_THREAD,
            LocationPermissionHandler(this, 1)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let { LocationServices.getFusedLocationProviderClient(it) }?.also {
            fusedLocationClient = it
        }

    }

    override fun onResume() {
        super.onResume()
        // Each resume unregisters locationCallback from the client, stopping any updates it was
        // still receiving.
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this guard, the binding and listeners would be set up for a fragment that is no
        // longer attached.
        if (!isAdded) return

        binding.toolbar.setNavigationOnClickListener(ConsentLocationClickListener(this, 1))
        binding.swLocationInfo.setOnCheckedChangeListener(CheckedChangeListener(this))
        binding.tvPolicy.setOnClickListener(ConsentLocationClickListener(this, 0))
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_consent_location_info
    }
}
