package app.ralretor;

import app.savings5.Provider2;
import app.savings5.ProviderRef;

import inject.Provider;

import app.lazy.ViewInitializer;
import app.jaldelin.network.CoreJaldelinApi;

public final class SessionRepositoryProvider implements Provider2 {

    public final Provider<ViewInitializer> clientProvider;

    public final ProviderRef sessionProvider;

    public SessionRepositoryProvider(ProviderRef sessionProvider, Provider clientProvider) {
        this.sessionProvider = sessionProvider;
        this.clientProvider = clientProvider;
    }

    /**
     * Every call builds a new JaldelinDependencies. sessionProvider must yield a CoreJaldelinApi and
     * clientProvider a ViewInitializer, or the cast throws.
     */
    @Override
    public final Object get() {
        return new JaldelinDependencies((CoreJaldelinApi) this.sessionProvider.get(),
        (ViewInitializer) this.clientProvider.get());
    }
}
