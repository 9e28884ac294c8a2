/*
 * Drives a screen that asks for foreground location access. The page must be assigned before
 * getPage is called. onAccept only starts the platform request, so the grant or denial arrives
 * later through the activity and is not returned here.
 */
package com.eldarix.geolocation.implementation.inject

import analytics.CombinedAnalyticsTracker
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import android.Manifest
import androidx.core.app.ActivityCompat
import app.location.permission.GeoLocationPermissionParams
import app.location.permission.LocationPermissionEvent
import app.rx.subjects.EventRelay
import app.ui.LoadingView

class GeoLocationPermissionSeekPresenter constructor(
  private val geoLocationManager: GeoLocationPermissionParams,
  internal val activityPermissionEventBus: EventRelay<LocationPermissionEvent>,
  private val trackingGateway: CombinedAnalyticsTracker,
  internal val uiScheduler: Scheduler
) {

  interface PermissionSeekPage : LoadingView

  /**
   * Must be set before getPage runs, or Kotlin throws UninitializedPropertyAccessException.
   */
  internal lateinit var page: GeoLocationForegroundAccessPermissionSeekPage
  internal val disposables = CompositeDisposable()

  fun getPage(): PermissionSeekPage {
    return page
  }

  /** Asks for fine and coarse location; the activity hands the result to the permission event bus. */
  fun onAccept() {
    // 9000 is the request code that the activity receives back in its permission result callback.
    ActivityCompat.requestPermissions(
      geoLocationManager.activity,
      arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
      9000,
    )
  }
}
