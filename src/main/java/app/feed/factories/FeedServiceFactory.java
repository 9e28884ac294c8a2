/*
 * Dagger provider that builds a new CreditClarityCache on each get from a Cache provider, the feed
 * gateway, a ViewBinder and an ExperimentRegistry. Fields do not follow their types:
 * clientProvider supplies the Cache, cacheProvider the ViewBinder and dispatcherProvider the
 * registry.
 */
package app.feed.factories;

import app.lazy.ViewBinder;

import com.eldarix.feed.network.gateway.FeedInternalGateway;
import com.eldarix.feed.network.gateway.FeedInternalGatewayImpl_Factory;

import app.featureflags2.ExperimentRegistry;

public final class FeedServiceFactory implements dagger.internal.Provider {
  public final dagger.internal.Provider<okhttp3.Cache> clientProvider;
  public final FeedInternalGatewayImpl_Factory gatewayFactory;
  public final dagger.internal.Provider<ViewBinder> cacheProvider;
  public final dagger.internal.Provider<ExperimentRegistry> dispatcherProvider;

  public FeedServiceFactory(
      FeedInternalGatewayImpl_Factory gatewayFactory,
      dagger.internal.Provider<okhttp3.Cache> clientProvider,
      dagger.internal.Provider<ViewBinder> cacheProvider,
      dagger.internal.Provider<ExperimentRegistry> dispatcherProvider) {
    this.clientProvider = clientProvider;
    this.gatewayFactory = gatewayFactory;
    this.cacheProvider = cacheProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public final Object get() {
    // DoubleCheck.provider gives the cache a memoizing provider, so the Cache is resolved on first
    // use and then reused; a fresh wrapper is made per get, so separate caches do not share it.
    dagger.internal.Provider<okhttp3.Cache> provider = dagger.internal.DoubleCheck.provider(this.clientProvider);
    FeedInternalGateway gateway = this.gatewayFactory.get();
    ViewBinder viewBinder = this.cacheProvider.get();
    ExperimentRegistry experimentRegistry = this.dispatcherProvider.get();
    return new CreditClarityCache(provider, gateway, viewBinder, experimentRegistry);
  }
}
