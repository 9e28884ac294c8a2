package cache2

import Ou.c_2
import Ou.d_2
import app.featureflags2.ExperimentRegistry
import app.instruments.api.InstrumentApiServiceFactory
import app.instruments.api.InstrumentGateway
import app.instruments.api.InstrumentsCache
import app.lazy.ViewBinder
import app.user2.User2
import okhttp3.Cache

class CacheProvider(
    @JvmField val clientProvider: xw.a_2<Cache>,
    @JvmField val instrumentGatewayProvider: InstrumentApiServiceFactory,
    @JvmField val userProvider: xw.a_2<User2>,
    @JvmField val cacheInvalidatorRegistryProvider: xw.a_2<ViewBinder>,
    @JvmField val experimentationProvider: xw.a_2<ExperimentRegistry>
) : d_2 {
    override fun get(): Any = InstrumentsCache(
        c_2.a(clientProvider),
        instrumentGatewayProvider.get() as InstrumentGateway,
        userProvider.get(),
        cacheInvalidatorRegistryProvider.get(),
        experimentationProvider.get()
    )
}
