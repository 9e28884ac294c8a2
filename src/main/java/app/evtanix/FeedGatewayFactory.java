package app.evtanix;

import app.featureflags2.ExperimentRegistry;
import app.lazy.ViewBinder;

import com.eldarix.feed.network.gateway.FeedInternalGateway;
import com.eldarix.feed.network.gateway.FeedInternalGatewayImpl_Factory;

public final class FeedGatewayFactory implements Ou.d_2 {
  public final xw.a_2<okhttp3.Cache> okHttpClientProvider;

  public final FeedInternalGatewayImpl_Factory gatewayProvider;

  public final xw.a_2<ViewBinder> sessionProviderProvider;

  public final xw.a_2<ExperimentRegistry> storeProvider;

  /**
   * Parameter order differs from field order: the gateway factory comes first, ahead of the three
   * generic providers.
   */
  public FeedGatewayFactory(FeedInternalGatewayImpl_Factory gatewayProvider,
      xw.a_2 okHttpClientProvider,
      xw.a_2 sessionProviderProvider,
      xw.a_2 storeProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gatewayProvider = gatewayProvider;
    this.sessionProviderProvider = sessionProviderProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public final Object get() {
    // The client goes through Ou.c_2.a rather than get(), so the source receives an Nu.a_2, not an
    // okhttp3.Cache. The other three are fetched directly on each call.
    Nu.a_2 okHttpClient = Ou.c_2.a(okHttpClientProvider);
    FeedInternalGateway gateway = gatewayProvider.get();
    ViewBinder sessionProvider = sessionProviderProvider.get();
    ExperimentRegistry store = storeProvider.get();
    return new MerchantCategoriesSource(okHttpClient, gateway, sessionProvider, store);
  }
}
