/*
 * Assembles a ChronoEventFactory from eleven injected sources: a clock, a string from the
 * selector, relays for the session, user and device ids, connection-type and device-category
 * providers, page and interaction state, the Application and a locale provider. Every provider is
 * read inside get(), not in the constructor, so its value is fetched again on each call rather
 * than captured once. Providers typed only as a dagger Factory or Provider return Object, and
 * get() casts their results to the types the event factory expects.
 */
package analytics.context;

import android.app.Application;

import app.input2.LocaleProvider;
import app.rx.subjects.ValueRelay;
import datetime.Clock;
import wallet.googlepay.ProviderSelector;

public final class AnalyticsEventFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<Clock> clockProvider;
    public final ProviderSelector providerSelector;
    public final javax.inject.Provider<ValueRelay<String>> userIdRelayProvider;
    public final javax.inject.Provider<ValueRelay<String>> deviceIdRelayProvider;
    public final javax.inject.Provider<ValueRelay<String>> sessionIdRelayProvider;
    /**
     * Held by its concrete type so get() can call it directly. Its Object result is cast to
     * ConnectionTypeProvider.
     */
    public final AnalyticsClientProvider connectionTypeProviderFactory;
    public final AnalyticsSessionProvider deviceCategoryProviderFactory;
    public final javax.inject.Provider<PageState> pageStateProvider;
    public final dagger.internal.Provider interactionStateProvider;
    public final dagger.internal.Factory applicationInstance;
    public final dagger.internal.Provider localeProvider;

    /**
     * The constructor takes the user, device and session relays in that order. get() passes them
     * to ChronoEventFactory as session, user and device, so match them by name and not by
     * position.
     */
    public AnalyticsEventFactory(javax.inject.Provider clockProvider, ProviderSelector providerSelector, javax.inject.Provider userIdRelayProvider, javax.inject.Provider deviceIdRelayProvider, javax.inject.Provider sessionIdRelayProvider, AnalyticsClientProvider connectionTypeProviderFactory, AnalyticsSessionProvider deviceCategoryProviderFactory, javax.inject.Provider pageStateProvider, dagger.internal.Provider interactionStateProvider, dagger.internal.Factory applicationInstance, dagger.internal.Provider localeProvider) {
        this.clockProvider = clockProvider;
        this.providerSelector = providerSelector;
        this.userIdRelayProvider = userIdRelayProvider;
        this.deviceIdRelayProvider = deviceIdRelayProvider;
        this.sessionIdRelayProvider = sessionIdRelayProvider;
        this.connectionTypeProviderFactory = connectionTypeProviderFactory;
        this.deviceCategoryProviderFactory = deviceCategoryProviderFactory;
        this.pageStateProvider = pageStateProvider;
        this.interactionStateProvider = interactionStateProvider;
        this.applicationInstance = applicationInstance;
        this.localeProvider = localeProvider;
    }

    /**
     * Returns a new ChronoEventFactory on each call, and nothing here caches it.
     */
    @Override
    public final Object get() {
        // The client name, build number and version strings are fixed literals. They change only
        // by editing this line. Each cast throws ClassCastException if a provider yields another type.
        return new ChronoEventFactory(this.clockProvider.get(), "Acme-Android", "1309", "3.402.1", (String) this.providerSelector.get(), this.sessionIdRelayProvider.get(), this.userIdRelayProvider.get(), this.deviceIdRelayProvider.get(), (ConnectionTypeProvider) this.connectionTypeProviderFactory.get(), (DeviceCategoryProvider) this.deviceCategoryProviderFactory.get(), this.pageStateProvider.get(), (InteractionState) this.interactionStateProvider.get(), (Application) this.applicationInstance.get(), (LocaleProvider) this.localeProvider.get());
    }
}
