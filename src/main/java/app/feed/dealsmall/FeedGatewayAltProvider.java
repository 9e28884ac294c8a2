/*
 * Dagger factory that builds a NextDealsMallMerchantsSource from an HTTP cache provider, a feed
 * gateway, a ViewBinder and the experiment registry. On each get(), the gateway, binder and
 * registry are resolved at once. The cache provider is instead wrapped in a DoubleCheck, which
 * lets the new source fetch the cache later and at most once. Each source gets its own wrapper.
 */
package app.feed.dealsmall;

import app.featureflags2.ExperimentRegistry;
import app.lazy.ViewBinder;

import com.eldarix.feed.network.gateway.FeedInternalGateway;
import com.eldarix.feed.network.gateway.FeedInternalGatewayImpl_Factory;

public final class FeedGatewayAltProvider implements dagger.internal.Factory {

    /**
     * Holds the constructor's gatewayProvider argument, the gateway factory, despite this field's
     * name; go by the type.
     */
    public final FeedInternalGatewayImpl_Factory clientProvider;
    /**
     * Holds the constructor's clientProvider argument, which is the okhttp3 Cache provider.
     */
    public final javax.inject.Provider<okhttp3.Cache> gatewayFactory;
    public final javax.inject.Provider<ViewBinder> trackerProvider;
    public final javax.inject.Provider<ExperimentRegistry> sessionProvider;

    public FeedGatewayAltProvider(FeedInternalGatewayImpl_Factory gatewayProvider, javax.inject.Provider clientProvider, javax.inject.Provider trackerProvider, javax.inject.Provider sessionProvider) {
        this.gatewayFactory = clientProvider;
        this.clientProvider = gatewayProvider;
        this.trackerProvider = trackerProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        // Unlike the other three dependencies, gatewayFactory is not resolved with get(); it goes
        // through dagger.internal.DoubleCheck.a. Each call builds a new NextDealsMallMerchantsSource.
        dagger.internal.Provider<okhttp3.Cache> gatewayProvider = dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(gatewayFactory));
        FeedInternalGatewayImpl_Factory gatewayFactory = clientProvider;
        FeedInternalGateway feedGateway = gatewayFactory.get();
        ViewBinder tracker = trackerProvider.get();
        ExperimentRegistry experimentClient = sessionProvider.get();
        return new NextDealsMallMerchantsSource(gatewayProvider, feedGateway, tracker, experimentClient);
    }
}
