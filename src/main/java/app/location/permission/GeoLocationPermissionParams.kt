/*
 * Carries an activity and the relay on which location-permission events are emitted.
 */
package app.location.permission

import android.app.Activity
import app.rx.subjects.EventRelay

class GeoLocationPermissionParams(
  val activity: Activity,
  val geoLocationPermissionEventBus: EventRelay<LocationPermissionEvent>
)
