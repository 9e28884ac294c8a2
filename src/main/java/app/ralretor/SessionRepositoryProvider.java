package app.ralretor;

import dagger.internal.Provider;


import app.lazy.ViewInitializer;
import app.jaldelin.network.CoreJaldelinApi;

public final class SessionRepositoryProvider implements Provider {

    public final Provider<ViewInitializer> clientProvider;

    public final Provider sessionProvider;

    public SessionRepositoryProvider(Provider sessionProvider, Provider clientProvider) {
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
