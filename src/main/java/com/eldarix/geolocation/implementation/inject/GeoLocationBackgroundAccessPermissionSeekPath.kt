package com.eldarix.geolocation.implementation.inject

import geolocation.R
import geolocationpath.GeoLocationPermissionPath
import geolocationpermissions.GeoLocationPermissionsGrantModalDelegate
import geolocationpermissions.GeoLocationPermissionsResultsRouter
import paths.PageOptions as EnvelopePath

/**
 * Inflates the background-access permission layout with a fade-in transition. Both router and
 * modal-delegate getters always return null, whatever was passed to the constructor.
 */
internal class GeoLocationBackgroundAccessPermissionSeekPath(
  geoLocationPermissionsGrantModalDelegate: GeoLocationPermissionsGrantModalDelegate?,
  geoLocationPermissionsResultsRouter: GeoLocationPermissionsResultsRouter?
) : EnvelopePath(
  R.layout.geolocation_background_access_permission_seek_page,
  EnvelopePath.PageAnimation.FADE_IN
), GeoLocationPermissionPath {

  override val geoLocationPermissionsResultsRouter: GeoLocationPermissionsResultsRouter?
    get() = null

  override val geoLocationPermissionsGrantModalDelegate: GeoLocationPermissionsGrantModalDelegate?
    get() = null
}
