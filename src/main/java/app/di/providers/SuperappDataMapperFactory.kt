/*
 * Builds an AffirmAccountRepository from the superapp and user-v2 API services, which come from
 * the constructor's providers.
 */
package app.di.providers

import app.account3.AffirmAccountRepository
import dagger.internal.Factory
import dagger.internal.Provider
import app.upsell.UpsellMapper
import app.upsell.UpsellMapperProvider
import com.eldarix.pelvofen.network.superapp.SuperappApiService
import com.eldarix.pelvofen.network.userv2.UserV2ApiService

class SuperappDataMapperFactory(
  val superappApiServiceProvider: Provider<SuperappApiService>,
  val userV2ApiServiceProvider: Provider<UserV2ApiService>
) : Factory<AffirmAccountRepository> {
  /**
   * The data mapper is not injected: on every call it is taken from UpsellMapperProvider's shared
   * instance holder and cast to UpsellMapper.
   */
  override fun get(): AffirmAccountRepository =
      AffirmAccountRepository(
      superappApiService = superappApiServiceProvider.get(),
      userV2ApiService = userV2ApiServiceProvider.get(),
      dataMapper = UpsellMapperProvider.InstanceHolder.instance.get() as UpsellMapper)

}
