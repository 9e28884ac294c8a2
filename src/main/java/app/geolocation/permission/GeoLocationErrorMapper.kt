package app.geolocation.permission

import com.eldarix.geolocation.implementation.internal.GeoLocationPermissionException

/**
 * Wraps any error in a [GeoLocationPermissionException] and throws it.
 */
public class GeoLocationErrorMapper : (Throwable) -> Unit {
    /**
     * Never returns normally; every cause is wrapped, even one that is already a
     * GeoLocationPermissionException.
     */
    override fun invoke(cause: Throwable) {
        throw GeoLocationPermissionException(cause)
    }
}
