/*
 * Serves the savings onboarding response through InvalidatableCache, registered under
 * ProductArea2.Savings with the "onboarding" key and no request parameter (Void). Its getSource
 * override fetches from SavingsGateway, asking for fresh data when forced and allowing a
 * one-minute window otherwise.
 */
package com.eldarix.savings.api.network.collection

import app.featureflags2.ExperimentRegistry
import app.lazy.InvalidatableCache
import app.lazy.ProductArea2
import app.lazy.ViewBinder
import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import com.eldarix.savings.api.network.gateway.SavingsGateway
import com.eldarix.savings.api.network.models.SavingsOnboardingResponse
import datetime.minutesToMillis
import io.reactivex.rxjava3.core.Observable
import dagger.internal.Provider
import okhttp3.Cache

class SavingsOnboardingCollection
/**
 * The cache provider, invalidation registry and experiment registry go straight to the base class;
 * only the gateway is kept here.
 */
constructor(
    cache: Provider<Cache>,
    private val savingsGateway: SavingsGateway,
    cacheInvalidatorRegistry: ViewBinder,
    experimentation: ExperimentRegistry
) :
    InvalidatableCache<ApiResult<SavingsOnboardingResponse, ErrorResponse>, Void>(
        cache,
        cacheInvalidatorRegistry,
        ProductArea2.Savings,
        "onboarding",
        experimentation
    ) {
      // With force the gateway gets 0; otherwise minutesToMillis(1) gives 60000, which fits in
      // Int, and the gateway result becomes an Observable.
      override fun getSource(
          force: Boolean,
          parameter: Void?
      ): Observable<ApiResult<SavingsOnboardingResponse, ErrorResponse>> =
          savingsGateway
              .getSavingsOnboardingResponse(if (force) 0 else minutesToMillis(1).toInt())
              .toObservable()
    }
