/*
 * Supplies GuaranteeGateway instances to a Dagger graph from four providers: the API service, a
 * ViewInitializer, a LocaleProvider and an expiring cache entry. get() resolves each provider and
 * forwards the values to newInstance, which calls the gateway constructor. create and newInstance
 * are static entry points for building the factory or the gateway directly.
 */
package com.eldarix.guarantee.api.network.gateway;

import dagger.internal.Factory;

import app.lazy.ViewInitializer;
import app.input2.LocaleProvider;
import app.network.result.ApiResult;

import cache.ExpiringCache;

import com.eldarix.guarantee.api.network.service.GuaranteeApiService;
import com.eldarix.guarantee.network.api.response.GuaranteeDecisionResponse;
import com.eldarix.network.response.ErrorResponse;

import javax.inject.Provider;

public final class GuaranteeGateway_Factory implements Factory<GuaranteeGateway> {
  private final Provider<GuaranteeApiService> guaranteeApiServiceProvider;

  private final Provider<ViewInitializer> cacheResourceInvalidatorProvider;

  private final Provider<LocaleProvider> localeResolverProvider;

  /**
   * The entry is typed to an ApiResult parameterized by GuaranteeDecisionResponse and
   * ErrorResponse, so the gateway receives a cache slot for that one result type.
   */
  private final Provider<ExpiringCache.Entry<ApiResult<GuaranteeDecisionResponse, ErrorResponse>>> cacheProvider;

  public GuaranteeGateway_Factory(
      Provider<GuaranteeApiService> guaranteeApiServiceProvider,
      Provider<ViewInitializer> cacheResourceInvalidatorProvider,
      Provider<LocaleProvider> localeResolverProvider,
      Provider<ExpiringCache.Entry<ApiResult<GuaranteeDecisionResponse, ErrorResponse>>> cacheProvider) {
    this.guaranteeApiServiceProvider = guaranteeApiServiceProvider;
    this.cacheResourceInvalidatorProvider = cacheResourceInvalidatorProvider;
    this.localeResolverProvider = localeResolverProvider;
    this.cacheProvider = cacheProvider;
  }

  public static GuaranteeGateway_Factory create(
      Provider<GuaranteeApiService> guaranteeApiServiceProvider,
      Provider<ViewInitializer> cacheResourceInvalidatorProvider,
      Provider<LocaleProvider> localeResolverProvider,
      Provider<ExpiringCache.Entry<ApiResult<GuaranteeDecisionResponse, ErrorResponse>>> cacheProvider) {
    return new GuaranteeGateway_Factory(guaranteeApiServiceProvider, cacheResourceInvalidatorProvider, localeResolverProvider, cacheProvider);
  }

  /**
   * Takes concrete values instead of providers, so a gateway can be built without a factory
   * instance.
   */
  public static GuaranteeGateway newInstance(GuaranteeApiService guaranteeApiService,
      ViewInitializer cacheResourceInvalidator, LocaleProvider localeResolver,
      ExpiringCache.Entry<ApiResult<GuaranteeDecisionResponse, ErrorResponse>> cache) {
    return new GuaranteeGateway(guaranteeApiService, cacheResourceInvalidator, localeResolver, cache);
  }

  @Override
  public GuaranteeGateway get() {
    // Resolves the four providers in constructor order on every call and adds no caching of its
    // own, so each get() builds a new GuaranteeGateway.
    return newInstance(guaranteeApiServiceProvider.get(), cacheResourceInvalidatorProvider.get(), localeResolverProvider.get(), cacheProvider.get());
  }
}
