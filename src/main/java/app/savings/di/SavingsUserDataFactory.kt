/*
 * Assembles an EligibleInstrumentsSource from the savings gateway, the current User2, the HTTP
 * cache and two registries. Each dependency is resolved on every get() except the cache, which is
 * wrapped so that it is created once and only when first requested.
 */
package app.savings.di

import app.featureflags2.ExperimentRegistry
import app.savings.instruments.EligibleInstrumentsSource
import app.user2.User2
import app.lazy.ViewBinder
import com.eldarix.savings.api.network.gateway.SavingsGateway

internal class SavingsUserDataFactory(
    @JvmField val savingsGatewayProvider: dagger.internal.Provider<*>,
    @JvmField val httpCacheProvider: javax.inject.Provider<okhttp3.Cache>,
    @JvmField val userProvider: javax.inject.Provider<User2>,
    @JvmField val cacheInvalidatorRegistryProvider: javax.inject.Provider<ViewBinder>,
    @JvmField val experimentRegistryProvider: javax.inject.Provider<ExperimentRegistry>
) : dagger.internal.Factory<Any> {
    override fun get(): Any {
        // asDaggerProvider adapts the javax provider for DoubleCheck.provider. The result calls
        // httpCacheProvider at most once and then returns that same Cache.
        val cache = dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(httpCacheProvider))
        // savingsGatewayProvider is untyped, so this cast fails at get() time if it yields
        // anything other than a SavingsGateway.
        val savingsGateway = savingsGatewayProvider.get() as SavingsGateway
        val user = userProvider.get()
        val cacheInvalidatorRegistry = cacheInvalidatorRegistryProvider.get()
        val experimentation = experimentRegistryProvider.get()
        return EligibleInstrumentsSource(
            cache,
            savingsGateway,
            user,
            cacheInvalidatorRegistry,
            experimentation
        )
    }
}
