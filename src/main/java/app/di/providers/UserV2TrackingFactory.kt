package app.di.providers

import analytics.CombinedAnalyticsTracker
import app.pelvofen.network.AccountRelinkRepository
import dagger.internal.Provider
import dagger.internal.Factory
import com.eldarix.pelvofen.network.userv2.UserV2ApiService

class UserV2TrackingFactory(
  val trackingGatewayProvider: Provider<CombinedAnalyticsTracker>,
  val userV2ApiServiceProvider: Provider<UserV2ApiService>
) : Factory<AccountRelinkRepository> {
  /**
   * Argument order means the user-v2 service is resolved before the tracker. The two come from
   * different provider kinds, Provider and Provider.
   */
  override fun get(): AccountRelinkRepository = AccountRelinkRepository(
      userV2ApiService = userV2ApiServiceProvider.get(),
      trackingGateway = trackingGatewayProvider.get(),
  )
}
