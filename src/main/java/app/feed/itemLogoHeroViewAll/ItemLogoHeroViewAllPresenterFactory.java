package app.feed.itemLogoHeroViewAll;

import app.featureflags2.ExperimentRegistry;
import app.lazy.ViewBinder;

import com.eldarix.feed.network.gateway.FeedInternalGateway;
import com.eldarix.feed.network.gateway.FeedInternalGatewayImpl_Factory;

import injection.ProviderUtils;
import injection.ProvidingFactory;

import lazyvalue.LazyProvider;

import provider.Provider2;

/**
 * Each get() builds a new ItemLogoHeroViewAllItemsSource. clientProvider is wrapped rather than
 * resolved, while the gateway, binder and registry are resolved on every call.
 */
public final class ItemLogoHeroViewAllPresenterFactory implements ProvidingFactory {
    public final FeedInternalGatewayImpl_Factory gatewayFactory;
    public final Provider2<ViewBinder> trackerProvider;
    public final Provider2<ExperimentRegistry> sessionProvider;
    public final Provider2 clientProvider;

    /**
     * Parameter order differs from field order: clientProvider comes second.
     */
    public ItemLogoHeroViewAllPresenterFactory(FeedInternalGatewayImpl_Factory gatewayFactory, Provider2 clientProvider, Provider2 trackerProvider, Provider2 sessionProvider) {
        this.clientProvider = clientProvider;
        this.gatewayFactory = gatewayFactory;
        this.trackerProvider = trackerProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        LazyProvider realProvider = ProviderUtils.asProvider(this.clientProvider);
        FeedInternalGateway gateway = this.gatewayFactory.get();
        ViewBinder viewBinder = this.trackerProvider.get();
        return new ItemLogoHeroViewAllItemsSource(realProvider, gateway, viewBinder, this.sessionProvider.get());
    }
}
