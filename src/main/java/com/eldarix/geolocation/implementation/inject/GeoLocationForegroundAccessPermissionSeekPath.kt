package com.eldarix.geolocation.implementation.inject

import app.geolocation.permission.GeoLocationPermissionSeekPath
import paths.PageOptions
import geolocation.R

/**
 * Inflates the foreground seek layout with a fade-in, and is also typed as GeoLocationPermissionSeekPath.
 */
class GeoLocationForegroundAccessPermissionSeekPath : PageOptions(
  R.layout.geolocation_foreground_access_permission_seek_page,
  PageOptions.PageAnimation.FADE_IN
), GeoLocationPermissionSeekPath
