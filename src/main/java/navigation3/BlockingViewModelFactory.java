package navigation3;

import analytics.CombinedAnalyticsTracker;

import app.web.nav.WebPathProvider;

public final class BlockingViewModelFactory implements Ou.d_2 {
    public final xw.a_2<WebPathProvider> analytics;
    public final Ou.b_2 flowFactory;
    public final xw.a_2<NavigationHost> navHost;

    /**
     * The parameter order differs from the field order. flowNavigatorFactory comes first and is
     * stored as flowFactory.
     */
    public BlockingViewModelFactory(Ou.b_2 flowNavigatorFactory, xw.a_2 navHost, xw.a_2 analytics) {
        this.navHost = navHost;
        this.analytics = analytics;
        this.flowFactory = flowNavigatorFactory;
    }

    @Override // Ou.d_2
    public final Object get() {
        NavigationHost navigationHost = (NavigationHost) this.navHost.get();
        WebPathProvider webPathProvider = (WebPathProvider) this.analytics.get();
        // Going by the cast, flowFactory supplies the CombinedAnalyticsTracker. All three
        // providers are read on each get call.
        return new FlowUrlOpener(navigationHost, webPathProvider, (CombinedAnalyticsTracker) this.flowFactory.get());
    }
}
