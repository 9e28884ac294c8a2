/*
 * Dagger factory that builds a new AuthPublicGatewayImpl on every get call from the API service,
 * the disclosure URL and the analytics tracker.
 */
package app.injection

import dagger.internal.Provider
import dagger.internal.Factory
import com.eldarix.auth.network.api.cache.DisclosureUrl
import com.eldarix.auth.network.api.gateway.AuthPublicGatewayImpl
import com.eldarix.auth.network.api.service.AuthPublicApiService
import analytics.CombinedAnalyticsTracker

internal class AuthPublicGatewayProvider(
    private val serviceProvider: javax.inject.Provider<AuthPublicApiService>,
    private val disclosureUrlProvider: Provider<*>,
    private val trackingProvider: Provider<*>,
) : Factory<Any> {

  override fun get(): Any {
    val service = serviceProvider.get()
    // Both dagger.internal providers are untyped, so a wrong binding shows up as a
    // ClassCastException on these casts.
    val url = disclosureUrlProvider.get() as DisclosureUrl
    val trackingGateway = trackingProvider.get() as CombinedAnalyticsTracker
    return AuthPublicGatewayImpl(
        service,
        url,
        trackingGateway,
    )
  }
}
