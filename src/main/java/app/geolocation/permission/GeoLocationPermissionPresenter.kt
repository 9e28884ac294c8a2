/*
 * Holds the location permission page's dependencies and starts the background location permission
 * request when the user accepts.
 */
package app.geolocation.permission

import android.Manifest
import androidx.core.app.ActivityCompat
import app.location.permission.GeoLocationPermissionParams
import app.location.permission.LocationPermissionEvent
import app.rx.subjects.EventRelay
import com.eldarix.geolocation.implementation.inject.GeoLocationBackgroundAccessPermissionSeekPage
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable

public class GeoLocationPermissionPresenter(
  public val geoLocationManager: GeoLocationPermissionParams,
  public val activityPermissionEventBus: EventRelay<LocationPermissionEvent>,
  public val uiScheduler: Scheduler,
) {
  public final val disposables: CompositeDisposable = CompositeDisposable()

  /**
   * Must be assigned before any listener or action reads it, or the access throws
   * UninitializedPropertyAccessException.
   */
  public lateinit var page: GeoLocationBackgroundAccessPermissionSeekPage

  /** Asks for background location; the activity hands the result to the permission event bus. */
  public fun onAccept() {
    // Request code 9000 comes back with the result in the activity's permission callback.
    ActivityCompat.requestPermissions(
      geoLocationManager.activity, arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION), 9000,
    )
  }
}
