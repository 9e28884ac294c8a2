package app.savings.di

import app.featureflags2.ExperimentRegistry
import app.savings.instruments.DepositAccountListSource
import cache.CacheInvalidatorRegistry
import com.eldarix.savings.api.network.gateway.SavingsGateway

internal class SavingsDataFactory(
    @JvmField val httpCacheProvider: xw.a_2<okhttp3.Cache>,
    @JvmField val savingsGatewayProvider: xw.a_2<SavingsGateway>,
    @JvmField val cacheInvalidatorRegistryProvider: xw.a_2<CacheInvalidatorRegistry>,
    @JvmField val experimentRegistryProvider: xw.a_2<ExperimentRegistry>
) : Ou.d_2<Any> {
    /**
     * Builds a new DepositAccountListSource on every call; dependencies are resolved fresh each
     * time.
     */
    override fun get(): Any {
        // Unlike the other providers, the cache is not obtained with get().
        val cache = Ou.c_2.a(httpCacheProvider)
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
