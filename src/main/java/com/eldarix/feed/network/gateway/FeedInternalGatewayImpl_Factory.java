package com.eldarix.feed.network.gateway;

import cache.CacheResourceInvalidator;

import com.eldarix.feed.network.service.FeedInternalApiService;

import Ou.d_2;

import xw.a_2;

/**
 * Each get() builds a new gateway and caches nothing.
 */
public final class FeedInternalGatewayImpl_Factory implements d_2<FeedInternalGatewayImpl> {
  private final a_2<FeedInternalApiService> feedInternalApiServiceProvider;

  private final a_2<CacheResourceInvalidator> cacheResourceInvalidatorProvider;

  public FeedInternalGatewayImpl_Factory(
      a_2<FeedInternalApiService> feedInternalApiServiceProvider,
      a_2<CacheResourceInvalidator> cacheResourceInvalidatorProvider) {
    this.feedInternalApiServiceProvider = feedInternalApiServiceProvider;
    this.cacheResourceInvalidatorProvider = cacheResourceInvalidatorProvider;
  }

  @Override
  public FeedInternalGatewayImpl get() {
    // Both providers are read on every call, so each gateway gets whatever instance they return at
    // that moment.
    return newInstance(feedInternalApiServiceProvider.get(), cacheResourceInvalidatorProvider.get());
  }

  public static FeedInternalGatewayImpl_Factory create(
      a_2<FeedInternalApiService> feedInternalApiServiceProvider,
      a_2<CacheResourceInvalidator> cacheResourceInvalidatorProvider) {
    return new FeedInternalGatewayImpl_Factory(feedInternalApiServiceProvider, cacheResourceInvalidatorProvider);
  }

  /**
   * Builds the gateway from concrete values without providers, in the same argument order as
   * get().
   */
  public static FeedInternalGatewayImpl newInstance(FeedInternalApiService feedInternalApiService,
      CacheResourceInvalidator cacheResourceInvalidator) {
    return new FeedInternalGatewayImpl(feedInternalApiService, cacheResourceInvalidator);
  }
}
