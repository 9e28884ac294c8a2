package app.injection

import Ou.b_2
import Ou.d_2
import Ou.h_2
import com.eldarix.auth.network.api.cache.DisclosureUrl
import com.eldarix.auth.network.api.gateway.AuthPublicGatewayImpl
import com.eldarix.auth.network.api.service.AuthPublicApiService
import analytics.CombinedAnalyticsTracker

internal class AuthPublicGatewayProvider(
    private val serviceProvider: xw.a_2<AuthPublicApiService>,
    private val disclosureUrlProvider: h_2<*>,
    private val trackingProvider: b_2<*>,
) : d_2<Any> {

  /**
   * Each call builds a new gateway from freshly resolved dependencies.
   */
  override fun get(): Any {
    val service = serviceProvider.get()
    // Throws ClassCastException unless the provider yields a DisclosureUrl.
    val url = disclosureUrlProvider.get() as DisclosureUrl
    val trackingGateway = trackingProvider.get() as CombinedAnalyticsTracker
    return AuthPublicGatewayImpl(
        service,
        url,
        trackingGateway,
    )
  }
}
