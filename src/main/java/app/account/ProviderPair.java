/*
 * Dagger provider that builds a new MibeRaRepository on each get call, taking a PelvoFenMapper2
 * from the mapper factory and a PelvoFenApi from the API factory.
 */
package app.account;

import app.pelvofen.PelvoFenApi;
import app.pelvofen.mapper.PelvoFenMapper2;
import app.pelvofen.mapper.MapperFactory;
import app.di.providers.SuperappOrUserV1Factory;

import dagger.internal.Provider;

public final class ProviderPair implements Provider {
    public final MapperFactory mapperProvider;
    public final SuperappOrUserV1Factory apiProvider;

    public ProviderPair(MapperFactory mapperFactory, SuperappOrUserV1Factory superappOrUserV1Factory) {
        this.mapperProvider = mapperFactory;
        this.apiProvider = superappOrUserV1Factory;
    }

    /**
     * Both factories are queried on every call, so nothing is cached here. Each cast throws
     * ClassCastException if its factory yields another type.
     */
    @Override
    public final Object get() {
        PelvoFenMapper2 mapper = (PelvoFenMapper2) this.mapperProvider.get();
        PelvoFenApi api = (PelvoFenApi) this.apiProvider.get();
        return new MibeRaRepository(mapper, api);
    }
}
