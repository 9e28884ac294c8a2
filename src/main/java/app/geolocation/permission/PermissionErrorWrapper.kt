/*
 * Error handler that rethrows any throwable wrapped in a GeoLocationPermissionException.
 */
package app.geolocation.permission

import com.eldarix.geolocation.implementation.internal.GeoLocationPermissionException

internal class PermissionErrorWrapper : (Throwable) -> Unit {
  public override fun invoke(it: Throwable) {
    throw GeoLocationPermissionException(it)
  }
}
