/*
 * Builds a MerchantCategoriesSource on each get() from a memoized cache provider, the feed
 * gateway, a ViewBinder and the ExperimentRegistry. The constructor takes the gateway factory
 * first, ahead of the three providers, so its parameter order differs from both the field order
 * and MerchantCategoriesSource's argument order, where the cache provider comes first. Callers
 * must follow the constructor's order, because the three provider parameters are raw and a swap
 * would still compile.
 */
package app.evtanix;

import app.featureflags2.ExperimentRegistry;
import app.lazy.ViewBinder;

import com.eldarix.feed.network.gateway.FeedInternalGateway;
import com.eldarix.feed.network.gateway.FeedInternalGatewayImpl_Factory;

public final class FeedGatewayFactory implements dagger.internal.Factory {
  public final javax.inject.Provider<okhttp3.Cache> okHttpClientProvider;

  public final FeedInternalGatewayImpl_Factory gatewayProvider;

  public final javax.inject.Provider<ViewBinder> sessionProviderProvider;

  public final javax.inject.Provider<ExperimentRegistry> storeProvider;

  public FeedGatewayFactory(FeedInternalGatewayImpl_Factory gatewayProvider,
      javax.inject.Provider okHttpClientProvider,
      javax.inject.Provider sessionProviderProvider,
      javax.inject.Provider storeProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gatewayProvider = gatewayProvider;
    this.sessionProviderProvider = sessionProviderProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public final Object get() {
    // The client goes through dagger.internal.DoubleCheck rather than get(), so the source receives a memoized provider, not an
    // okhttp3.Cache. The other three are fetched directly on each call.
    dagger.internal.Provider<okhttp3.Cache> okHttpClient = dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(okHttpClientProvider));
    FeedInternalGateway gateway = gatewayProvider.get();
    ViewBinder sessionProvider = sessionProviderProvider.get();
    ExperimentRegistry store = storeProvider.get();
    return new MerchantCategoriesSource(okHttpClient, gateway, sessionProvider, store);
  }
}
