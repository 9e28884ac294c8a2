package app.di.providers

import android.app.Activity
import app.pelvofen.PelvoFenApi
import dagger.internal.Factory
import dagger.internal.Provider
import app.location.permission.GeoLocationPermissionParams
import app.rx.subjects.EventRelay
import app.location.permission.LocationPermissionEvent
import com.eldarix.pelvofen.network.superapp.SuperappApiService
import com.eldarix.pelvofen.network.userv1.UserV1ApiService

/**
 * caseIndex is a public parameter, so nothing ties it to the provider types. Only 0 builds
 * PelvoFenApi, and a mismatched provider throws ClassCastException during get().
 */
@Suppress("UNCHECKED_CAST")
class SuperappOrUserV1Factory(
  val firstProvider: Provider<*>,
  val secondProvider: Provider<*>,
  val caseIndex: Int,
) : Factory<Any> {
  // caseIndex selects which of the two bindings this factory serves.
  override fun get(): Any =
      when (caseIndex) {
        0 ->
            PelvoFenApi(
                superappApiService = (firstProvider as Provider<SuperappApiService>).get(),
                userV1ApiService = (secondProvider as Provider<UserV1ApiService>).get())
        else ->
            GeoLocationPermissionParams(
                activity = (firstProvider as Provider<Activity>).get(),
                geoLocationPermissionEventBus = (secondProvider as Provider<EventRelay<LocationPermissionEvent>>).get())
      }
}
