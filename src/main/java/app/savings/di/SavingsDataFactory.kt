/*
 * Assembles a DepositAccountListSource from the HTTP cache, the savings gateway, the cache
 * invalidator registry and the experiment registry. The gateway and both registries are fetched
 * eagerly on each get(), while the cache is wrapped so that the okhttp3.Cache is only obtained
 * when the source first asks for it.
 */
package app.savings.di

import app.featureflags2.ExperimentRegistry
import app.savings.instruments.DepositAccountListSource
import app.lazy.ViewBinder as CacheInvalidatorRegistry
import com.eldarix.savings.api.network.gateway.SavingsGateway

internal class SavingsDataFactory(
    @JvmField val httpCacheProvider: javax.inject.Provider<okhttp3.Cache>,
    @JvmField val savingsGatewayProvider: javax.inject.Provider<SavingsGateway>,
    @JvmField val cacheInvalidatorRegistryProvider: javax.inject.Provider<CacheInvalidatorRegistry>,
    @JvmField val experimentRegistryProvider: javax.inject.Provider<ExperimentRegistry>
) : dagger.internal.Factory<Any> {
    override fun get(): Any {
        // DoubleCheck.lazy memoizes its result, so httpCacheProvider runs at most once per get()
        // and every call to the wrapper below returns the same Cache.
        val lazyCache = dagger.internal.DoubleCheck.lazy(httpCacheProvider)
        val cache = dagger.internal.Provider { lazyCache.get() }
        val savingsGateway = savingsGatewayProvider.get()
        val cacheInvalidatorRegistry = cacheInvalidatorRegistryProvider.get()
        val experimentation = experimentRegistryProvider.get()
        return DepositAccountListSource(
            cache,
            savingsGateway,
            cacheInvalidatorRegistry,
            experimentation
        )
    }
}
