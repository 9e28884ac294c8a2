/*
 * Builds an ItemLogoHeroViewAllItemsSource from four injected sources each time get() is called.
 * The factory only holds the sources, and each call asks them for values again, so the result
 * reflects whatever those providers return at that moment.
 */
package app.feed.itemLogoHeroViewAll;

import app.featureflags2.ExperimentRegistry;
import app.lazy.ViewBinder;

import com.eldarix.feed.network.gateway.FeedInternalGateway;
import com.eldarix.feed.network.gateway.FeedInternalGatewayImpl_Factory;

import injection.ProviderUtils;
import injection.ProvidingFactory;

import lazyvalue.LazyProvider;

import dagger.internal.Provider;

public final class ItemLogoHeroViewAllPresenterFactory implements ProvidingFactory {
    public final FeedInternalGatewayImpl_Factory gatewayFactory;
    public final Provider<ViewBinder> trackerProvider;
    public final Provider<ExperimentRegistry> sessionProvider;
    public final Provider clientProvider;

    /**
     * The argument order (gateway factory, client, tracker, session) differs from the field order.
     * The client provider stays raw so get() can hand it to ProviderUtils.asProvider.
     */
    public ItemLogoHeroViewAllPresenterFactory(FeedInternalGatewayImpl_Factory gatewayFactory, Provider clientProvider, Provider trackerProvider, Provider sessionProvider) {
        this.clientProvider = clientProvider;
        this.gatewayFactory = gatewayFactory;
        this.trackerProvider = trackerProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        // The client is passed on as the LazyProvider returned by ProviderUtils.asProvider. The
        // gateway, view binder and registry are fetched with get() right here, in that order.
        LazyProvider realProvider = ProviderUtils.asProvider(this.clientProvider);
        FeedInternalGateway gateway = this.gatewayFactory.get();
        ViewBinder viewBinder = this.trackerProvider.get();
        // Nothing is cached, so two calls yield two separate items sources.
        return new ItemLogoHeroViewAllItemsSource(realProvider, gateway, viewBinder, this.sessionProvider.get());
    }
}
