package app.di.providers

import analytics.CombinedAnalyticsTracker
import app.pelvofen.network.AccountRelinkRepository
import app.di.DependencyProvider
import app.di.Factory
import app.di.ProviderRef
import com.eldarix.pelvofen.network.userv2.UserV2ApiService

class UserV2TrackingFactory(
  val trackingGatewayProvider: DependencyProvider<CombinedAnalyticsTracker>,
  val userV2ApiServiceProvider: ProviderRef<UserV2ApiService>
) : Factory<AccountRelinkRepository> {
  /**
   * Argument order means the user-v2 service is resolved before the tracker. The two come from
   * different provider kinds, ProviderRef and DependencyProvider.
   */
  override fun get(): AccountRelinkRepository = AccountRelinkRepository(
      userV2ApiService = userV2ApiServiceProvider.get(),
      accountRelinkAnalyticsTrackerGateway = trackingGatewayProvider.get(),
  )
}
