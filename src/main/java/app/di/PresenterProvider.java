package app.di;

import datetime.Clock;

import dagger.internal.Provider;

import providers.ProviderFactory;

public final class PresenterProvider implements ProviderFactory {
    public final Provider<Clock> clockProvider;

    public PresenterProvider(Provider<Clock> provider) {
        this.clockProvider = provider;
    }

    @Override // providers.ProviderFactory
    public final Object get() {
        return new CookiesCache((Clock) this.clockProvider.get());
    }
}
