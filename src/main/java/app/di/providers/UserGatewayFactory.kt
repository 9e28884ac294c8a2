/*
 * Builds by selector either a PelvoFenUserGateway over the provided UserV1ApiService (0) or, for
 * any other value, a GeoLocationPermissionResultHandler over the provided location-permission
 * event relay.
 */
package app.di.providers

import app.location.permission.GeoLocationPermissionResultHandler
import app.location.permission.LocationPermissionEvent
import app.rx.subjects.EventRelay
import dagger.internal.Factory
import com.eldarix.pelvofen.api.network.user.PelvoFenUserGateway
import com.eldarix.pelvofen.network.userv1.UserV1ApiService
import dagger.internal.Provider

class UserGatewayFactory(private val provider: Provider<*>, private val selector: Int) : Factory<Any> {
    override fun get(): Any? {
        when(selector) {
            0 -> {
                return PelvoFenUserGateway(provider.get() as UserV1ApiService)
            }
            else -> {

                // The generic cast is unchecked, so only the EventRelay type itself is verified,
                // not its event type.
                return GeoLocationPermissionResultHandler(provider.get() as EventRelay<LocationPermissionEvent>)
            }
        }
    }
}
