/*
 * Builds one of two services depending on codeSize: 0 gives a SettingsPublicGatewayImpl from the
 * API service, tracker and user, and any other value gives a SessionServiceImpl from a hardened
 * session service, the tracker and an endpoint string. The three providers are untyped, so each
 * value is cast to the type its branch needs, and a mismatch throws ClassCastException when get
 * runs.
 */
package app.settings.deeplink

import analytics.CombinedAnalyticsTracker
import app.di2.ConstantsStringProvider
import app.session2.HardenedSessionService
import app.user2.User2
import com.eldarix.settings.network.gateway.SettingsPublicGatewayImpl
import com.eldarix.settings.network.service.SettingsApiService
import network.decorator.SessionServiceImpl

class SettingsServiceFactory(
  private val serviceProvider: javax.inject.Provider<*>,
  private val trackingGatewayProvider: dagger.internal.Provider<*>,
  private val userOrEndpointProvider: javax.inject.Provider<*>,
  private val codeSize: Int
) : dagger.internal.Factory<Any> {
  override fun get(): Any {
    // Each call builds a new instance; nothing is cached.
    return when (codeSize) {
      0 -> {
        SettingsPublicGatewayImpl(
            service = serviceProvider.get() as SettingsApiService,
            trackingGateway = trackingGatewayProvider.get() as CombinedAnalyticsTracker,
            user = userOrEndpointProvider.get() as User2
        )
      }
      else -> {
        // This branch also casts the providers themselves to dagger.internal.Provider and ConstantsStringProvider.
        SessionServiceImpl(
            hardenedSessionService = ((serviceProvider as dagger.internal.Provider<*>).get() as HardenedSessionService),
            trackingGateway = trackingGatewayProvider.get() as CombinedAnalyticsTracker,
            apiEndpoint = (userOrEndpointProvider as ConstantsStringProvider).get() as String
        )
      }
    }
  }
}
