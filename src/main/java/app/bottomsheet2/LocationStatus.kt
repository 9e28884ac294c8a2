/*
 * Location permission and availability states; AtmState starts at PermissionNeeded.
 */
package app.bottomsheet2

enum class LocationStatus {
    PermissionNeeded,
    PermissionGranted,
    PermissionDenied,
    LocationAvailable,
    LocationNotAvailable,
    ShowLocationPermissionRationale
}
