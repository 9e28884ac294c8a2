package com.eldarix.guarantee.api.network.gateway;

import Ou.d_2;

import app.lazy.ViewInitializer;
import app.input2.LocaleProvider;
import app.network.result.ApiResult;

import cache.ExpiringCache;

import com.eldarix.guarantee.api.network.service.GuaranteeApiService;
import com.eldarix.guarantee.network.api.response.GuaranteeDecisionResponse;
import com.eldarix.network.response.ErrorResponse;

import xw.a_2;

/**
 * Provider for GuaranteeGateway. It holds one provider per constructor argument and builds a new
 * gateway on every get().
 */
public final class GuaranteeGateway_Factory implements d_2<GuaranteeGateway> {
  private final a_2<GuaranteeApiService> guaranteeApiServiceProvider;

  private final a_2<ViewInitializer> cacheResourceInvalidatorProvider;

  private final a_2<LocaleProvider> localeResolverProvider;

  private final a_2<ExpiringCache.Entry<ApiResult<GuaranteeDecisionResponse, ErrorResponse>>> cacheProvider;

  public GuaranteeGateway_Factory(
      a_2<GuaranteeApiService> guaranteeApiServiceProvider,
      a_2<ViewInitializer> cacheResourceInvalidatorProvider,
      a_2<LocaleProvider> localeResolverProvider,
      a_2<ExpiringCache.Entry<ApiResult<GuaranteeDecisionResponse, ErrorResponse>>> cacheProvider) {
    this.guaranteeApiServiceProvider = guaranteeApiServiceProvider;
    this.cacheResourceInvalidatorProvider = cacheResourceInvalidatorProvider;
    this.localeResolverProvider = localeResolverProvider;
    this.cacheProvider = cacheProvider;
  }

  public static GuaranteeGateway_Factory create(
      a_2<GuaranteeApiService> guaranteeApiServiceProvider,
      a_2<ViewInitializer> cacheResourceInvalidatorProvider,
      a_2<LocaleProvider> localeResolverProvider,
      a_2<ExpiringCache.Entry<ApiResult<GuaranteeDecisionResponse, ErrorResponse>>> cacheProvider) {
    return new GuaranteeGateway_Factory(guaranteeApiServiceProvider, cacheResourceInvalidatorProvider, localeResolverProvider, cacheProvider);
  }

  /**
   * Builds the gateway from already-resolved values. get() routes through here, so the constructor
   * argument order is written in one place.
   */
  public static GuaranteeGateway newInstance(GuaranteeApiService guaranteeApiService,
      ViewInitializer cacheResourceInvalidator, LocaleProvider localeResolver,
      ExpiringCache.Entry<ApiResult<GuaranteeDecisionResponse, ErrorResponse>> cache) {
    return new GuaranteeGateway(guaranteeApiService, cacheResourceInvalidator, localeResolver, cache);
  }

  @Override
  public GuaranteeGateway get() {
    // All four providers are resolved again on every call. Whether gateways share one cache entry
    // depends on what cacheProvider returns.
    return newInstance(guaranteeApiServiceProvider.get(), cacheResourceInvalidatorProvider.get(), localeResolverProvider.get(), cacheProvider.get());
  }
}
