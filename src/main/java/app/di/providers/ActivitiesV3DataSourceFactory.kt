/*
 * Builds an ActivitiesV3Client around an ActivitiesV3ApiService, fetching the service from its
 * provider on every get() so the factory holds no instance itself.
 */
package app.di.providers

import dagger.internal.Factory
import dagger.internal.Provider
import app.prefs2.ActivitiesV3Client
import com.eldarix.pelvofen.network.activitiesv3.ActivitiesV3ApiService

class ActivitiesV3DataSourceFactory(
  val apiServiceProvider: Provider<ActivitiesV3ApiService>
) : Factory<ActivitiesV3Client> {
  override fun get(): ActivitiesV3Client =
      ActivitiesV3Client(activitiesV3Service = apiServiceProvider.get())

}
