package app.component.place.cluster

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import app.databinding.StringIds
import biz.i20.campuzcore.util.ZalveroUtil
import biz.i20.campuzcore.util.dialog.DialogBuilder
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationServices
import io.reactivex.Single

/**
 * Resolves one location fix as a Single, using the fused last known location and falling back to a
 * LocationManager provider.
 */
class CurrentLocation(private val context: Context) {

  private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

  private val googleApiClientLazy = lazy {
    GoogleApiClient.Builder(context).apply {
      addApi(LocationServices.API)
    }.build()
  }

  private val googleApiClient by googleApiClientLazy

  fun defineLocation(): Single<Location> {
    // Connecting starts when this method is called, while the callbacks below are registered only
    // when the Single is subscribed.
    googleApiClient.connect()
    return Single.create<Location> { emitter ->
      googleApiClient.registerConnectionCallbacks(object : GoogleApiClient.ConnectionCallbacks{
        override fun onConnectionSuspended(cause: Int) {
        }

        @SuppressLint("MissingPermission")
        override fun onConnected(connectedBundle: Bundle?) {
          // Null when no fix is cached yet; a fresh update is then requested.
          val location = LocationServices.FusedLocationApi.getLastLocation(googleApiClient)
          if (location == null) {
            if (ZalveroUtil.INSTANCE.isGeolocationEnabled(context)) {
              // A minimum interval of 24*60*60*1000 = 86,400,000 ms (one day) and a minimum
              // distance of 1000 m mean that, in practice, only the first fix is delivered.
              locationManager.requestLocationUpdates(getProviderName(), 24 * 60 * 60 * 1000L, 1000f,
                  object : LocationListener {
                    init {
                      emitter.setCancellable { locationManager.removeUpdates(this) }
                    }

                    override fun onLocationChanged(location: Location) {
                      emitter.onSuccess(location)
                    }
                    override fun onStatusChanged(provider: String, status: Int, extras: Bundle) { }

                    override fun onProviderEnabled(provider: String) { }

                    override fun onProviderDisabled(provider: String) {
                      // Turning the provider off while waiting fails the Single instead of leaving
                      // it pending.
                      emitter.tryOnError(RuntimeException("Proivider $provider is disable during location defining"))
                    }
                  })
            } else {
              // The dialog cannot be cancelled, so one of the two buttons must be pressed.
              DialogBuilder
                  .create(context, StringIds.component_map_gps_disabled_dialog_alert_title,
                      StringIds.component_map_gps_disabled_dialog_alert_message)
                  .setNegativeButton(android.R.string.no) {
                    _, _ -> emitter.tryOnError(RuntimeException("User canceled gps defining"))
                  }
                  .setPositiveButton(android.R.string.ok) {
                    // Opens the settings screen and ends the Single, as nothing requests a fix
                    // afterwards; with GPS on, the next request finds it.
                    _, _ -> goToGpsSettings()
                    emitter.tryOnError(RuntimeException("User went to gps settings"))
                  }
                  .setCancelable(false).show()
            }
          } else {
            emitter.onSuccess(location)
          }
        }
      })
      // A failed connection fails the Single with the connection result's error message. The
      // callbacks and this listener stay registered after the Single ends, so a later connection
      // reaches them too: an ended Single is not signalled again (that would crash the app).
      googleApiClient.registerConnectionFailedListener { emitter.tryOnError(RuntimeException(it.errorMessage)) }
    }
  }

  fun onStop() {
    googleApiClient.disconnect()
  }

  /**
   * getBestProvider returns null when no enabled provider matches the criteria; "no-provider" is
   * returned instead.
   */
  private fun getProviderName(): String {
    val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    val criteria = Criteria().apply {
      powerRequirement = Criteria.POWER_LOW // Chose your desired power consumption level.
      accuracy = Criteria.ACCURACY_FINE // Chose your accuracy requirement.
      isSpeedRequired = true // Chose if speed for first location fix is required.
      isAltitudeRequired = false // Choose if you use altitude.
      isBearingRequired = false // Choose if you use bearing.
      isCostAllowed = false // Choose if this provider can waste money :-).
    }

    // Provide your criteria and flag enabledOnly that tells LocationManager to only return active providers.
    return manager.getBestProvider(criteria, true) ?: "no-provider"
  }

  private fun goToGpsSettings() {
    context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
  }
}
