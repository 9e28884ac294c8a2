package com.eldarix.geolocation.implementation.inject

import geolocation.R
import app.geolocation.permission.GeoLocationPermissionSeekPath
import paths.PageOptions as EnvelopePath

/**
 * Inflates the background-access permission layout with a fade-in transition.
 */
internal class GeoLocationBackgroundAccessPermissionSeekPath : EnvelopePath(
  R.layout.geolocation_background_access_permission_seek_page,
  EnvelopePath.PageAnimation.FADE_IN
), GeoLocationPermissionSeekPath

