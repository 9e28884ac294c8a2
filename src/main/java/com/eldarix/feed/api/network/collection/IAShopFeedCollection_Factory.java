/*
 * Builds IAShopFeedCollection instances for dependency injection from four providers: an HTTP
 * cache, a merchant gateway, a ViewBinder and an experiment registry. The factory only stores
 * these providers. On each get call it resolves three of them and hands the cache provider on
 * unresolved, so the collection receives the Cache provider rather than a Cache.
 */
package com.eldarix.feed.api.network.collection;

import dagger.internal.DoubleCheck;

import com.eldarix.feed.api.network.gateway.MerchantGateway;

import app.featureflags2.ExperimentRegistry;

import app.lazy.ViewBinder;

import okhttp3.Cache;

public final class IAShopFeedCollection_Factory implements dagger.internal.Provider<IAShopFeedCollection> {
  /**
   * This provider is never resolved in this class and reaches the collection's constructor as is.
   */
  private final dagger.internal.Provider<Cache> cacheProvider;

  private final dagger.internal.Provider<MerchantGateway> merchantGatewayProvider;

  /**
   * Supplies the ViewBinder that becomes the collection's third constructor argument.
   */
  private final dagger.internal.Provider<ViewBinder> cacheInvalidatorRegistryProvider;

  private final dagger.internal.Provider<ExperimentRegistry> experimentationProvider;

  /**
   * Stores the providers without calling them, so building the factory resolves no dependency.
   */
  public IAShopFeedCollection_Factory(dagger.internal.Provider<Cache> cacheProvider,
                                      dagger.internal.Provider<MerchantGateway> merchantGatewayProvider,
                                      dagger.internal.Provider<ViewBinder> cacheInvalidatorRegistryProvider,
                                      dagger.internal.Provider<ExperimentRegistry> experimentationProvider) {
    this.cacheProvider = cacheProvider;
    this.merchantGatewayProvider = merchantGatewayProvider;
    this.cacheInvalidatorRegistryProvider = cacheInvalidatorRegistryProvider;
    this.experimentationProvider = experimentationProvider;
  }

  @Override
  public IAShopFeedCollection get() {
    // The cache provider is handed on as is; the other three dependencies are obtained from their
    // providers here, once per collection.
    return newInstance(cacheProvider, merchantGatewayProvider.get(), cacheInvalidatorRegistryProvider.get(), experimentationProvider.get());
  }

  /**
   * Static entry point that works like the constructor: it also resolves nothing until get is
   * called.
   */
  public static IAShopFeedCollection_Factory create(
      dagger.internal.Provider<Cache> cacheProvider, dagger.internal.Provider<MerchantGateway> merchantGatewayProvider,
      dagger.internal.Provider<ViewBinder> cacheInvalidatorRegistryProvider,
      dagger.internal.Provider<ExperimentRegistry> experimentationProvider) {
    return new IAShopFeedCollection_Factory(cacheProvider, merchantGatewayProvider, cacheInvalidatorRegistryProvider, experimentationProvider);
  }

  /**
   * Direct construction path. It takes the cache as a provider rather than a Cache instance.
   */
  public static IAShopFeedCollection newInstance(dagger.internal.Provider<Cache> cacheProvider,
                                                 MerchantGateway merchantGateway,
                                                 ViewBinder cacheInvalidatorRegistry,
                                                 ExperimentRegistry experimentation) {
    // The arguments keep the constructor's order: cache provider, merchant gateway, ViewBinder,
    // experiment registry.
    return new IAShopFeedCollection(cacheProvider, merchantGateway, cacheInvalidatorRegistry, experimentation);
  }
}
