package com.eldarix.feed.api.network.collection;

import factories.ProviderUtils;

import com.eldarix.feed.api.network.gateway.MerchantGateway;

import app.featureflags2.ExperimentRegistry;

import app.lazy.ViewBinder;

import okhttp3.Cache;

/**
 * Builds a new IAShopFeedCollection on every get(). The factory stores only providers, so
 * dependencies are resolved when a collection is created, not when the factory is.
 */
public final class IAShopFeedCollection_Factory implements factories.Provider2<IAShopFeedCollection> {
  private final inject.Provider2<Cache> cacheProvider;

  private final inject.Provider2<MerchantGateway> merchantGatewayProvider;

  private final inject.Provider2<ViewBinder> cacheInvalidatorRegistryProvider;

  private final inject.Provider2<ExperimentRegistry> experimentationProvider;

  public IAShopFeedCollection_Factory(inject.Provider2<Cache> cacheProvider,
                                      inject.Provider2<MerchantGateway> merchantGatewayProvider,
                                      inject.Provider2<ViewBinder> cacheInvalidatorRegistryProvider,
                                      inject.Provider2<ExperimentRegistry> experimentationProvider) {
    this.cacheProvider = cacheProvider;
    this.merchantGatewayProvider = merchantGatewayProvider;
    this.cacheInvalidatorRegistryProvider = cacheInvalidatorRegistryProvider;
    this.experimentationProvider = experimentationProvider;
  }

  @Override
  public IAShopFeedCollection get() {
    // Only the cache goes through ProviderUtils.lazy. The other three dependencies are obtained
    // from their providers here, once per collection.
    return newInstance(ProviderUtils.lazy(cacheProvider), merchantGatewayProvider.get(), cacheInvalidatorRegistryProvider.get(), experimentationProvider.get());
  }

  public static IAShopFeedCollection_Factory create(
      inject.Provider2<Cache> cacheProvider, inject.Provider2<MerchantGateway> merchantGatewayProvider,
      inject.Provider2<ViewBinder> cacheInvalidatorRegistryProvider,
      inject.Provider2<ExperimentRegistry> experimentationProvider) {
    return new IAShopFeedCollection_Factory(cacheProvider, merchantGatewayProvider, cacheInvalidatorRegistryProvider, experimentationProvider);
  }

  /**
   * Direct construction path. It takes the cache as a lazy.Provider2 wrapper rather than a Cache
   * instance.
   */
  public static IAShopFeedCollection newInstance(lazy.Provider2<Cache> cacheProvider,
                                                 MerchantGateway merchantGateway,
                                                 ViewBinder cacheInvalidatorRegistry,
                                                 ExperimentRegistry experimentation) {
    return new IAShopFeedCollection(cacheProvider, merchantGateway, cacheInvalidatorRegistry, experimentation);
  }
}
