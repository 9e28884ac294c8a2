package app.di;

import datetime.Clock;

import inject.Provider2;

import providers.ProviderFactory;

public final class PresenterProvider implements ProviderFactory {
    public final Provider2<Clock> clockProvider;

    public PresenterProvider(Provider2<Clock> provider) {
        this.clockProvider = provider;
    }

    @Override // providers.ProviderFactory
    public final Object get() {
        return new CookiesCache((Clock) this.clockProvider.get());
    }
}
