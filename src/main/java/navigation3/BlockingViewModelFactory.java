/*
 * A Dagger factory whose get builds a new FlowUrlOpener. It takes a navigation host, a
 * WebPathProvider and a CombinedAnalyticsTracker from its three providers at the time of that
 * call.
 */
package navigation3;

import analytics.CombinedAnalyticsTracker;

import app.web.nav.WebPathProvider;

public final class BlockingViewModelFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<WebPathProvider> analytics;
    public final dagger.internal.Provider flowFactory;
    public final javax.inject.Provider<NavigationHost> navHost;

    public BlockingViewModelFactory(dagger.internal.Provider flowNavigatorFactory, javax.inject.Provider navHost, javax.inject.Provider analytics) {
        this.navHost = navHost;
        this.analytics = analytics;
        this.flowFactory = flowNavigatorFactory;
    }

    @Override // dagger.internal.Factory
    public final Object get() {
        NavigationHost navigationHost = (NavigationHost) this.navHost.get();
        WebPathProvider webPathProvider = (WebPathProvider) this.analytics.get();
        // The providers are raw types, so the casts are checked only here. A provider of the wrong
        // type fails with ClassCastException at get, not at construction.
        return new FlowUrlOpener(navigationHost, webPathProvider, (CombinedAnalyticsTracker) this.flowFactory.get());
    }
}
