package app.di.providers

import android.app.Activity
import app.pelvofen.PelvoFenApi
import app.di.Factory
import app.di.Provider2
import app.di.ProviderRef
import app.location.permission.GeoLocationPermissionParams
import app.rx.subjects.EventRelay
import com.eldarix.pelvofen.network.superapp.SuperappApiService
import com.eldarix.pelvofen.network.userv1.UserV1ApiService

/**
 * caseIndex is a public parameter, so nothing ties it to the provider types. Only 0 builds
 * PelvoFenApi, and a mismatched provider throws ClassCastException during get().
 */
@Suppress("UNCHECKED_CAST")
class SuperappOrUserV1Factory(
  val firstProvider: Provider2<*>,
  val secondProvider: Provider2<*>,
  val caseIndex: Int,
) : Factory<Any> {
  // caseIndex selects which of the two bindings this factory serves.
  override fun get(): Any =
      when (caseIndex) {
        0 ->
            PelvoFenApi(
                superappApiService = (firstProvider as Provider2<SuperappApiService>).get(),
                userV1ApiService = (secondProvider as ProviderRef<UserV1ApiService>).get())
        else ->
            GeoLocationPermissionParams(
                activity = (firstProvider as Provider2<Activity>).get(),
                geoLocationPermissionEventBus = (secondProvider as Provider2<EventRelay>).get())
      }
}
