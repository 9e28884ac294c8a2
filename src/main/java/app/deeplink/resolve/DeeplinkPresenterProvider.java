package app.deeplink.resolve;

import analytics.CombinedAnalyticsTracker;

import app.deeplink6.WebNavigator;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Each get returns a new BranchDeeplinkResolver. Whatever its name, contextProvider must yield a
 * CombinedAnalyticsTracker or the cast throws.
 */
public final class DeeplinkPresenterProvider implements Ou.d_2 {
    public final xw.a_2<WebNavigator> storeProvider;
    public final ShortlinkSourceProvider gatewayProvider;
    public final xw.a_2<Scheduler> schedulerProvider;
    public final Ou.b_2 contextProvider;

    public DeeplinkPresenterProvider(
            xw.a_2<WebNavigator> storeProvider,
            ShortlinkSourceProvider gatewayProvider,
            xw.a_2<Scheduler> schedulerProvider,
            Ou.b_2 contextProvider
    ) {
        this.storeProvider = storeProvider;
        this.gatewayProvider = gatewayProvider;
        this.schedulerProvider = schedulerProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return new BranchDeeplinkResolver(
            storeProvider.get(),
            (DeepLinkActionFetcher) gatewayProvider.get(),
            schedulerProvider.get(),
            (CombinedAnalyticsTracker) contextProvider.get()
        );
    }
}
