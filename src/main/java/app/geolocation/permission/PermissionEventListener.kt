/*
 * Reacts to location permission events through the presenter's page. A granted and a denied
 * background permission result both open this app's system settings page, and all other events are
 * ignored.
 */
package app.geolocation.permission

import app.location.permission.LocationPermissionEvent

internal class PermissionEventListener(
  private val presenter: GeoLocationPermissionPresenter,
) : (LocationPermissionEvent) -> Unit {
  public override fun invoke(geoLocationPermissionEvent: LocationPermissionEvent) {
    when (geoLocationPermissionEvent) {
      is LocationPermissionEvent.OnBackgroundLocationPermissionsGranted -> {
        presenter.page.openAppSettings()
      }

      is LocationPermissionEvent.OnBackgroundLocationPermissionsDenied -> {
        presenter.page.openAppSettings()
      }

      else -> {}
    }
  }
}
