/*
 * Builds an InstrumentsCache on demand as a Dagger factory typed to Any. Each get call reads the
 * user, view binder and experiment registry providers and casts the gateway factory's result to
 * InstrumentGateway before passing all of them to the cache constructor.
 */
package cache2

import dagger.internal.Factory
import app.featureflags2.ExperimentRegistry
import app.instruments.api.InstrumentApiServiceFactory
import app.instruments.api.InstrumentGateway
import app.instruments.api.InstrumentsCache
import app.lazy.ViewBinder
import app.user2.User2
import okhttp3.Cache

class CacheProvider(
    @JvmField val clientProvider: dagger.internal.Provider<Cache>,
    @JvmField val instrumentGatewayProvider: InstrumentApiServiceFactory,
    @JvmField val userProvider: javax.inject.Provider<User2>,
    @JvmField val cacheInvalidatorRegistryProvider: javax.inject.Provider<ViewBinder>,
    @JvmField val experimentationProvider: javax.inject.Provider<ExperimentRegistry>
) : Factory<Any> {
    /**
     * The Cache provider is passed through without calling get, so the cache decides when to read
     * it; the cast throws ClassCastException if the factory returns any other type.
     */
    override fun get(): Any = InstrumentsCache(
        clientProvider,
        instrumentGatewayProvider.get() as InstrumentGateway,
        userProvider.get(),
        cacheInvalidatorRegistryProvider.get(),
        experimentationProvider.get()
    )
}
