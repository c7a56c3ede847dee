/*
 * Checks and requests device location in two independent parts. GpsUtils asks Play services
 * location settings to enable high-accuracy location and reports back through
 * OnGpsEnabledListener. SingleShotLocationProvider asks the platform LocationManager for one fix
 * and delivers it as GPSCoordinates. GpsUtils must be built with an Activity context, since its
 * settings callbacks and resolution dialog are bound to that Activity. Its settings request is
 * assembled once in init and reused by every turnGPSOn call.
 */
package sg.peltetia.string.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentValues.TAG
import android.content.Context
import android.content.IntentSender
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task

class GpsUtils(private val context: Context) {
    private val mSettingsClient: SettingsClient = LocationServices.getSettingsClient(context)
    private val mLocationSettingsRequest: LocationSettingsRequest
    private val locationManager: LocationManager
    private val locationRequest: LocationRequest
     /**
      * If the GPS provider is already on, the listener hears true at once and Play services is not
      * contacted. Otherwise the settings check runs: success reports true; a resolvable failure
      * opens the system dialog with request code 100, whose answer reaches the Activity's
      * onActivityResult, not the listener; an unfixable failure shows a toast. The listener is
      * never called with false here, and other status codes are ignored.
      */
     fun turnGPSOn(listener: OnGpsEnabledListener?) {
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            val task: Task<LocationSettingsResponse> =
                mSettingsClient.checkLocationSettings(mLocationSettingsRequest)
            // Passing the Activity scopes both listeners to it, so they are removed when the
            // Activity stops.
            task.addOnSuccessListener(
                (context as Activity),
                GpsSettingsSuccessListener(listener)
            )
                .addOnFailureListener((context as Activity), object : OnFailureListener {
                    override fun onFailure(e: Exception) {
                        // Assumes the failure is an ApiException; any other exception type throws
                        // at this cast.
                        when ((e as ApiException).statusCode) {
                            LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                                try {
                                    // Show the dialog by calling startResolutionForResult().
                                    val rae: ResolvableApiException = e as ResolvableApiException
                                    rae.startResolutionForResult(context as Activity, 100)
                                } catch (sie: IntentSender.SendIntentException) {
                                    Log.i(TAG, "PendingIntent unable to execute request.")
                                }
                            }
                            LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                                val errorMessage =
                                    "Location settings are inadequate, and cannot be " + "fixed here. Fix in Settings."
                                Log.e(TAG, errorMessage)
                                Toast.makeText(context, errorMessage, Toast.LENGTH_LONG)
                                    .show();
                            }
                        }
                    }
                })
        } else {
            listener?.onGpsStateChecked(true)
        }
    }

    /**
     * Runs after mSettingsClient is set, because property initializers and init blocks execute in
     * declaration order. Intervals are in milliseconds: updates every 10 s, never faster than
     * every 2 s.
     */
    init {
        locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        locationRequest = LocationRequest.create()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        locationRequest.interval = 10 * 1000.toLong()
        locationRequest.fastestInterval = 2 * 1000.toLong()
        val builder: LocationSettingsRequest.Builder =
            LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        // Marks location as required to continue, which changes how the resolution dialog presents
        // the request.
        builder.setAlwaysShow(true);
        mLocationSettingsRequest = builder.build()
    }

    /**
     * Declared as a fun interface, so Kotlin callers can pass a lambda.
     */
    fun interface OnGpsEnabledListener {
        fun onGpsStateChecked(enabled: Boolean)
    }

    /**
     * Generic only to satisfy OnSuccessListener. onSuccess casts the result to
     * LocationSettingsResponse, the type that checkLocationSettings produces.
     */
    private class GpsSettingsSuccessListener<TResult>(private val listener: OnGpsEnabledListener?) :
        OnSuccessListener<TResult> {

        override fun onSuccess(result: TResult) {
            onSettingsSatisfied(result as LocationSettingsResponse)
        }

        private fun onSettingsSatisfied(locationSettingsResponse: LocationSettingsResponse) {
            listener?.onGpsStateChecked(true)
        }
    }

    /**
     * Holds no state: each request looks up LocationManager and creates its own listener.
     */
    object SingleShotLocationProvider {
        /**
         * Get a location update once as soon as the coordinates are available.
         */
        @SuppressLint("MissingPermission")
        fun requestSingleUpdate(
            context: Context,
            callback: SingleLocationCallback
        ) {
            // The null looper makes callbacks arrive on the calling thread's looper, so the caller
            // must have one. Missing-permission lint is suppressed, so the caller must already
            // hold location permission.
            val locationManager =
                context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val isNetworkEnabled: Boolean = locationManager
                .isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            // Prefers the network provider with coarse accuracy, and falls back to GPS with fine
            // accuracy only when network is off. If both are off, no request is made and the
            // callback never runs.
            if (isNetworkEnabled) {
                val criteria = Criteria()
                criteria.accuracy = Criteria.ACCURACY_COARSE
                locationManager.requestSingleUpdate(criteria, CoarseLocationListener(
                    callback
                ), null)
            } else {
                val isGPSEnabled: Boolean = locationManager
                    .isProviderEnabled(LocationManager.GPS_PROVIDER)
                if (isGPSEnabled) {
                    val criteria = Criteria()
                    criteria.accuracy = Criteria.ACCURACY_FINE
                    locationManager.requestSingleUpdate(criteria, FineLocationListener(
                        callback
                    ), null)
                }
            }
        }

        /**
         * Both listeners behave the same. Each forwards the single fix that requestSingleUpdate
         * delivers before it unregisters.
         */
        private class CoarseLocationListener(private val callback: SingleLocationCallback) :
            LocationListener {
            override fun onLocationChanged(location: Location) {
                callback.onLocationReceived(
                    GPSCoordinates(
                        location.latitude,
                        location.longitude
                    )
                )
            }

            /**
             * Provider and status changes are ignored; only the delivered fix matters.
             */
            override fun onProviderDisabled(provider: String) {}
            override fun onProviderEnabled(provider: String) {}
            override fun onStatusChanged(
                provider: String,
                status: Int,
                extras: Bundle
            ) {
            }
        }

        private class FineLocationListener(private val callback: SingleLocationCallback) :
            LocationListener {
            override fun onLocationChanged(location: Location) {
                callback.onLocationReceived(
                    GPSCoordinates(
                        location.latitude,
                        location.longitude
                    )
                )
            }

            override fun onProviderDisabled(provider: String) {}
            override fun onProviderEnabled(provider: String) {}
            override fun onStatusChanged(
                provider: String,
                status: Int,
                extras: Bundle
            ) {
            }
        }

        interface SingleLocationCallback {
            fun onLocationReceived(coordinates: GPSCoordinates)
        }

        /**
         * Coordinates narrowed to Float keep about seven significant digits, so 103.851959 becomes
         * roughly 103.85196. Both constructors overwrite the -1 defaults, and both take latitude
         * before longitude.
         */
        class GPSCoordinates {
            var longitude = -1f
            var latitude = -1f

            constructor(theLatitude: Double, theLongitude: Double) {
                longitude = theLongitude.toFloat()
                latitude = theLatitude.toFloat()
            }

            constructor(theLatitude: Float, theLongitude: Float) {
                longitude = theLongitude
                latitude = theLatitude
            }
        }
    }
}
