/*
 * Sits between callers and GuaranteeApiService, returning each call as a Single of ApiResult so
 * that success and error bodies both arrive as values. Most methods pass straight through.
 * startFlow also runs cacheResourceInvalidator.initialize, and getUserGuarantee adds a US-only
 * locale check before sending its request through an ExpiringCache whose source calls the service.
 */
package com.eldarix.guarantee.api.network.gateway

import cache.ExpiringCache
import com.eldarix.guarantee.api.models.CurrentPrequalsResponse
import com.eldarix.guarantee.api.network.service.GuaranteeApiService
import com.eldarix.guarantee.network.api.models.Income
import com.eldarix.guarantee.network.api.response.GuaranteeDecisionResponse
import com.eldarix.guarantee.network.request.GuaranteePfEmptyRequestBody
import com.eldarix.guarantee.network.request.GuaranteePfRequest
import com.eldarix.guarantee.network.response.GuaranteePfResponse
import com.eldarix.network.response.ErrorResponse
import com.eldarix.drarovex.network.response.PfErrorResponse
import io.reactivex.rxjava3.core.Single
import java.util.Locale
import app.input2.LocaleProvider
import app.lazy.ProductArea2
import app.lazy.ViewInitializer
import app.network.result.ApiResult

class GuaranteeGateway(
  private val guaranteeApiService: GuaranteeApiService,
  private val cacheResourceInvalidator: ViewInitializer,
  private val localeResolver: LocaleProvider,
  cache: ExpiringCache.Entry<ApiResult<GuaranteeDecisionResponse, ErrorResponse>>
) {

  /**
   * The source turns a GuaranteeRequest into the service call, passing the request's two flags.
   * getUserGuarantee is its only caller and always passes a non-null request, which the !! relies
   * on.
   */
  private val cachedValue: ExpiringCache<ApiResult<GuaranteeDecisionResponse, ErrorResponse>, GuaranteeRequest> =
    ExpiringCache(cache, object : ExpiringCache.SingleSource<ApiResult<GuaranteeDecisionResponse, ErrorResponse>, GuaranteeRequest> {
      override fun single(args: GuaranteeRequest?) = guaranteeApiService.getUserGuarantee(args!!.backgrounded, args.increase)
    })

  // region Pre Qual Pf

  fun startFlow(data: GuaranteePfRequest.InitiateGuaranteeData): Single<ApiResult<GuaranteePfResponse, PfErrorResponse>> {
    // doOnSubscribe runs initialize for ProductArea2.Jaldelin each time the returned Single is
    // subscribed, just before the request goes out, and not when startFlow itself is called.
    return guaranteeApiService.initiateJaldelin(data)
      .doOnSubscribe { cacheResourceInvalidator.initialize(ProductArea2.Jaldelin) }
  }

  fun checkForJaldelin(url: String): Single<ApiResult<GuaranteePfResponse, PfErrorResponse>> {
    // Posts an empty body object to a URL the caller supplies, through the same submit endpoint
    // that the income and underwriting calls use.
    return guaranteeApiService.submit(url, GuaranteePfEmptyRequestBody())
  }

  fun collectIncome(url: String, body: Any): Single<ApiResult<GuaranteePfResponse, PfErrorResponse>> {
    return guaranteeApiService.submit(url, body)
  }

  fun startUnderwriting(url: String, body: Any): Single<ApiResult<GuaranteePfResponse, PfErrorResponse>> {
    // This is the same call as collectIncome and pollUnderwriting; only the URL and body passed in
    // tell them apart.
    return guaranteeApiService.submit(url, body)
  }

  // endregion

  // region Pre-Qual

  fun getCurrentPrequals(merchantAri: String?): Single<ApiResult<CurrentPrequalsResponse, ErrorResponse>> {
    return guaranteeApiService.getCurrentPrequals(merchantAri)
  }

  // endregion

  fun getUserGuarantee(
    backgrounded: Boolean = false,
    increase: Boolean = false
  ): Single<ApiResult<GuaranteeDecisionResponse, ErrorResponse>> {
    // If not in US region, do not make the call.
    val localeResolverLocale = localeResolver.locale
    // Only the locale's country is compared, so en_US and es_US both pass, while en_GB gives GB,
    // which is not US, and returns the error below.
    val country = localeResolverLocale.country
    val something = country != Locale.US.country
    if (something) {
      val networkError2 = ApiResult.NetworkError(Exception("/guarantee called in unknown region"))
      // The error is wrapped in a Single that already holds its value, so no request is made and
      // callers see it as a network failure.
      return Single.just(networkError2)
    }
    return ExpiringCache.cachedSingle(cachedValue, args = GuaranteeRequest(backgrounded, increase))
  }

  fun pollUnderwriting(url: String, body: Any): Single<ApiResult<GuaranteePfResponse, PfErrorResponse>> {
    return guaranteeApiService.submit(url, body)
  }

  fun submitGrossIncome(income: Income): Single<ApiResult<Unit, ErrorResponse>> {
    return guaranteeApiService.submitGrossIncome(income)
  }

  /**
   * As a data class, two requests with equal flags compare equal.
   */
  data class GuaranteeRequest(
    val backgrounded: Boolean = false,
    val increase: Boolean = false
  )
}
