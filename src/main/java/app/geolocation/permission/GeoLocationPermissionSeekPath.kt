package app.geolocation.permission

/** Marks the paths of the location permission pages, which the permission pages read back. */
interface GeoLocationPermissionSeekPath
