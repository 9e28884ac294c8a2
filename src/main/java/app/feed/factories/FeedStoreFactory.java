package app.feed.factories;

import app.lazy.ViewBinder;

import com.eldarix.feed.network.gateway.FeedInternalGateway;
import com.eldarix.feed.network.gateway.FeedInternalGatewayImpl_Factory;

import app.featureflags2.ExperimentRegistry;

/**
 * Each get() builds a new ShopTabCache. The client provider is handed on wrapped, and the other
 * three dependencies are resolved at once.
 */
public final class FeedStoreFactory implements app.savings5.Provider2 {
  public final inject.Provider2<okhttp3.Cache> clientProvider;
  public final FeedInternalGatewayImpl_Factory gatewayFactory;
  public final inject.Provider2<ViewBinder> cacheProvider;
  public final inject.Provider2<ExperimentRegistry> dispatcherProvider;

  public FeedStoreFactory(
      FeedInternalGatewayImpl_Factory gatewayFactory,
      inject.Provider2<okhttp3.Cache> clientProvider,
      inject.Provider2<ViewBinder> cacheProvider,
      inject.Provider2<ExperimentRegistry> dispatcherProvider) {
    this.gatewayFactory = gatewayFactory;
    this.clientProvider = clientProvider;
    this.cacheProvider = cacheProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public final Object get() {
    // The client provider is wrapped by ProviderUtils.lazy rather than resolved here. Gateway,
    // binder and registry are resolved immediately below.
    deferred.Provider2 provider = app.savings5.ProviderUtils.lazy(this.clientProvider);
    FeedInternalGateway gateway = this.gatewayFactory.get();
    ViewBinder viewBinder = this.cacheProvider.get();
    ExperimentRegistry experimentRegistry = this.dispatcherProvider.get();
    return new ShopTabCache(provider, gateway, viewBinder, experimentRegistry);
  }
}
