/*
 * Builds a new OnboardingDataRepository on each get() from twelve injected providers. The config
 * provider alone is handed over as a lazy holder; the other eleven are asked for a value at once,
 * left to right in the repository's argument order, and most results are cast to the parameter
 * type the repository takes. A new lazy holder is made per call, so each repository resolves its
 * config on its own.
 */
package melbevan;

import app.telretix.SwitchProvider;
import app.onboarding3.OnboardingPathFactory;
import app.data.providers.SchedulerBoundProvider;
import app.data.providers.DeepLinkResolver;
import app.di2.LocaleResolverRegionProvider;
import app.tabs.IaPathProvider;
import app.input2.LocaleProvider;
import app.storage2.SessionPreferences;
import analytics.CombinedAnalyticsTracker;
import lifecycle.Toggleable;
import lazyload.LazyValue;
import session.SessionStore;
import registry.EntryStore;

public final class ScreenDependenciesFactory implements dagger.internal.Provider {
    public final dagger.internal.Provider configHolder;
    public final SwitchProvider clockProvider;
    public final dagger.internal.Provider analyticsProvider;
    public final dagger.internal.Provider networkProvider;
    public final LocaleResolverRegionProvider localeProvider;
    public final LocaleResolverRegionProvider resourceProvider;
    public final dagger.internal.Provider navigationProvider;
    public final dagger.internal.Provider<OnboardingPathFactory> accountProvider;
    public final dagger.internal.Provider<SessionPreferences> storageProvider;
    public final dagger.internal.Provider<NewToProductStatusUseCase> sessionProvider;
    public final SchedulerBoundProvider deviceProvider;
    public final ComponentProvider preferencesProvider;

    /**
     * Parameters come in the order the repository's arguments take in get(), not the order the
     * fields are declared, so callers must pass providers positionally as config, clock, session,
     * analytics, account, storage, device, network, preferences, locale, resource, navigation.
     */
    public ScreenDependenciesFactory(dagger.internal.Provider configHolder, SwitchProvider clockProvider, dagger.internal.Provider sessionProvider, dagger.internal.Provider analyticsProvider, dagger.internal.Provider accountProvider, dagger.internal.Provider storageProvider, SchedulerBoundProvider deviceProvider, dagger.internal.Provider networkProvider, ComponentProvider preferencesProvider, LocaleResolverRegionProvider localeProvider, LocaleResolverRegionProvider resourceProvider, dagger.internal.Provider navigationProvider) {
        this.configHolder = configHolder;
        this.clockProvider = clockProvider;
        this.sessionProvider = sessionProvider;
        this.analyticsProvider = analyticsProvider;
        this.accountProvider = accountProvider;
        this.storageProvider = storageProvider;
        this.deviceProvider = deviceProvider;
        this.networkProvider = networkProvider;
        this.preferencesProvider = preferencesProvider;
        this.localeProvider = localeProvider;
        this.resourceProvider = resourceProvider;
        this.navigationProvider = navigationProvider;
    }

    @Override
    public final Object get() {
        // DoubleCheck.lazy defers the config provider's get() until the repository asks and then
        // keeps the first result, so one repository never sees two different configs; repositories
        // from separate calls don't share that kept value.
        LazyValue configHolder = dagger.internal.DoubleCheck.lazy(this.configHolder);
        // Each of the other eleven providers is called exactly once per get(); a value of another
        // type makes its cast throw ClassCastException here, and a throwing provider stops
        // construction the same way, before any repository exists.
        return new OnboardingDataRepository(
                configHolder,
                (IaPathProvider) this.clockProvider.get(),
                this.sessionProvider.get(),
                (CombinedAnalyticsTracker) this.analyticsProvider.get(),
                this.accountProvider.get(),
                this.storageProvider.get(),
                (DeepLinkResolver) this.deviceProvider.get(),
                (LocaleProvider) this.networkProvider.get(),
                (UserToProductStatusTracker) this.preferencesProvider.get(),
                (SessionStore) this.localeProvider.get(),
                (Toggleable) this.resourceProvider.get(),
                (EntryStore.Entry) this.navigationProvider.get());
    }
}
