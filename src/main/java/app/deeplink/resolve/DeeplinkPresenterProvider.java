/*
 * Dagger factory that builds a BranchDeepLinkFetcher by pulling one value from each of its four
 * providers on every get call, so nothing is kept between calls. The value from gatewayProvider is
 * cast to PathDeepLinkFetcher. That cast always holds, because ShortlinkSourceProvider.get returns
 * a new PathDeepLinkFetcher.
 */
package app.deeplink.resolve;

import analytics.CombinedAnalyticsTracker;

import app.deeplink6.WebNavigator;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Each get returns a new BranchDeepLinkFetcher. Whatever its name, contextProvider must yield a
 * CombinedAnalyticsTracker or the cast throws.
 */
public final class DeeplinkPresenterProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<WebNavigator> storeProvider;
    public final ShortlinkSourceProvider gatewayProvider;
    public final javax.inject.Provider<Scheduler> schedulerProvider;
    public final dagger.internal.Provider contextProvider;

    public DeeplinkPresenterProvider(
            javax.inject.Provider<WebNavigator> storeProvider,
            ShortlinkSourceProvider gatewayProvider,
            javax.inject.Provider<Scheduler> schedulerProvider,
            dagger.internal.Provider contextProvider
    ) {
        this.storeProvider = storeProvider;
        this.gatewayProvider = gatewayProvider;
        this.schedulerProvider = schedulerProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // Arguments are evaluated left to right: navigator, path fetcher, scheduler, then tracker.
        // Whether each value is shared or new is decided by the provider that supplies it.
        return new BranchDeepLinkFetcher(
            storeProvider.get(),
            (PathDeepLinkFetcher) gatewayProvider.get(),
            schedulerProvider.get(),
            (CombinedAnalyticsTracker) contextProvider.get()
        );
    }
}
