/*
 * Dagger factory that builds a new CookiesCache from the current Clock on every get().
 * CheckoutPresenterProvider uses it to supply that cache.
 */
package app.di;

import datetime.Clock;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PresenterProvider implements Factory {
    public final Provider<Clock> clockProvider;

    public PresenterProvider(Provider<Clock> provider) {
        this.clockProvider = provider;
    }

    @Override // dagger.internal.Factory
    public final Object get() {
        return new CookiesCache((Clock) this.clockProvider.get());
    }
}
