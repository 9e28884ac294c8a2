/*
 * Dagger factory for FeedInternalGatewayImpl. It holds providers for the API service and the
 * ViewInitializer, and get() resolves both and hands them to newInstance.
 */
package com.eldarix.feed.network.gateway;

import app.lazy.ViewInitializer;

import com.eldarix.feed.network.service.FeedInternalApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedInternalGatewayImpl_Factory implements Factory<FeedInternalGatewayImpl> {
  private final Provider<FeedInternalApiService> feedInternalApiServiceProvider;

  private final Provider<ViewInitializer> cacheResourceInvalidatorProvider;

  public FeedInternalGatewayImpl_Factory(
      Provider<FeedInternalApiService> feedInternalApiServiceProvider,
      Provider<ViewInitializer> cacheResourceInvalidatorProvider) {
    this.feedInternalApiServiceProvider = feedInternalApiServiceProvider;
    this.cacheResourceInvalidatorProvider = cacheResourceInvalidatorProvider;
  }

  @Override
  public FeedInternalGatewayImpl get() {
    // There is no caching here: each get() asks both providers again and builds a new gateway, so
    // any single-instance behaviour must come from the bindings or the caller.
    return newInstance(feedInternalApiServiceProvider.get(), cacheResourceInvalidatorProvider.get());
  }

  public static FeedInternalGatewayImpl_Factory create(
      Provider<FeedInternalApiService> feedInternalApiServiceProvider,
      Provider<ViewInitializer> cacheResourceInvalidatorProvider) {
    return new FeedInternalGatewayImpl_Factory(feedInternalApiServiceProvider, cacheResourceInvalidatorProvider);
  }

  /**
   * Builds the gateway straight from already resolved values, without going through providers.
   */
  public static FeedInternalGatewayImpl newInstance(FeedInternalApiService feedInternalApiService,
      ViewInitializer cacheResourceInvalidator) {
    return new FeedInternalGatewayImpl(feedInternalApiService, cacheResourceInvalidator);
  }
}
