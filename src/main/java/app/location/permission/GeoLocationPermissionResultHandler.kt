/*
 * Turns the grant results of one location-permission request into exactly one of four events on
 * the relay. The results decide granted or denied, and isForegroundLocationEvent decides
 * foreground or background.
 */
package app.location.permission

import android.content.pm.PackageManager
import app.rx.subjects.EventRelay

class GeoLocationPermissionResultHandler(
  private val geoLocationPermissionEventBus: EventRelay<LocationPermissionEvent>
) {
  fun handleGrantResults(grantResults: IntArray, isForegroundLocationEvent: Boolean) {
    // A single denied entry makes the whole request a denial, and an empty array counts as
    // a denial.
    if (grantResults.isEmpty() || grantResults.contains(PackageManager.PERMISSION_DENIED)) {
      // For example, [GRANTED, DENIED] with isForegroundLocationEvent false emits
      // OnBackgroundLocationPermissionsDenied.
      if (isForegroundLocationEvent) {
        geoLocationPermissionEventBus.emit(LocationPermissionEvent.OnForegroundLocationPermissionsDenied.INSTANCE)
      } else {
        geoLocationPermissionEventBus.emit(LocationPermissionEvent.OnBackgroundLocationPermissionsDenied.INSTANCE)
      }
    } else {
      if (isForegroundLocationEvent) {
        geoLocationPermissionEventBus.emit(LocationPermissionEvent.OnForegroundLocationPermissionsGranted.INSTANCE)
      } else {
        geoLocationPermissionEventBus.emit(LocationPermissionEvent.OnBackgroundLocationPermissionsGranted.INSTANCE)
      }
    }
  }
}
