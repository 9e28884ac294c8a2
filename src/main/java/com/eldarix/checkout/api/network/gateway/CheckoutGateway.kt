/*
 * Wraps the checkout API service for callers, returning the service's Singles with failures typed
 * as PfErrorResponse and mostly passed through unchanged. The two start methods attach a hook that
 * calls the cache invalidator with CacheResource.Checkout each time their Single is subscribed,
 * before the request goes out. updateUserEmail instead extracts the response body as a User,
 * reports an analytics event when the returned email id is empty, and then writes that user into
 * the shared user store.
 */
package com.eldarix.checkout.api.network.gateway

import app.user2.User2 as UserStore
import app.lazy.ProductArea2 as CacheResource
import app.lazy.ViewInitializer
import com.eldarix.auth.network.api.models.User
import com.eldarix.checkout.api.network.request.CheckoutPfRequest
import com.eldarix.checkout.api.network.request.CreateVcnAppCheckoutRequest
import com.eldarix.checkout.api.network.request.UpdateUserEmailRequest
import com.eldarix.checkout.api.network.response.CheckoutPfResponse
import com.eldarix.checkout.api.network.response.CreateVcnAppCheckoutResponse
import com.eldarix.checkout.api.network.service.CheckoutPfApiService
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea
import com.eldarix.drarovex.network.response.PfErrorResponse
import analytics.events5.AnalyticsEvent2
import io.reactivex.rxjava3.core.Single
import app.network.result.ApiResult
import app.network.result.ResponseTransformer
import app.network.result.ResponseBodyExtractor
import analytics.CombinedAnalyticsTracker

class CheckoutGateway(
  private val checkoutPfApiService: CheckoutPfApiService,
  private val cacheResourceInvalidator: ViewInitializer,
  private val transformer: ResponseTransformer,
  private val user: UserStore,
  private val trackingGateway: CombinedAnalyticsTracker,
) {
  /**
   * When no body is given, a fresh empty Object() is sent.
   */
  fun submit(url: String, data: Any = Object()): Single<ApiResult<CheckoutPfResponse, PfErrorResponse>> {
    return checkoutPfApiService.submit(url, data)
  }

  fun pollUnderwriting(
    url: String,
    isBlocking: Boolean,
    timeoutInSection: Int,
    data: CheckoutPfRequest.StartUnderwritingData,
  ): Single<ApiResult<CheckoutPfResponse, PfErrorResponse>> {
    return checkoutPfApiService.pollUnderwriting(url, isBlocking, timeoutInSection, data)
  }

  fun startEnvelopeFlow(data: CreateVcnAppCheckoutRequest): Single<ApiResult<CreateVcnAppCheckoutResponse, PfErrorResponse>> {
    // doOnSubscribe runs per subscription, not when this method is called, so nothing is
    // invalidated until someone subscribes, and each resubscription invalidates again.
    return checkoutPfApiService.createVcnAppCheckoutForEnvelope(data)
      .doOnSubscribe { cacheResourceInvalidator.initialize(CacheResource.Checkout) }
  }

  fun startFlow(data: CheckoutPfRequest.InitiateCheckoutData): Single<ApiResult<CheckoutPfResponse, PfErrorResponse>> {
    // Same subscribe-time invalidation as startEnvelopeFlow, so the checkout cache is reset before
    // every new checkout request.
    return checkoutPfApiService.initiatedCheckout(data)
      .doOnSubscribe { cacheResourceInvalidator.initialize(CacheResource.Checkout) }
  }

  fun startUnderwriting(
    url: String,
    data: CheckoutPfRequest.StartUnderwritingData,
  ): Single<ApiResult<CheckoutPfResponse, PfErrorResponse>> {
    return checkoutPfApiService.startUnderwriting(url, data)
  }

  fun updateUserEmail(email: String): Single<User> {
    // user.id!! is evaluated while building the call, so a missing id throws NullPointerException
    // synchronously instead of as a Single error.
    return checkoutPfApiService.updateUserEmail(
      user.id!!,
      UpdateUserEmailRequest(email)
    ).map(ResponseBodyExtractor<User, User>())
      .doOnSuccess { userResponse ->
        if (userResponse.email.id.isEmpty()) {
          // The empty email id is only reported; the user is still stored below.
          trackingGateway.trackEvent(
            AnalyticsEvent2.EMAIL_ID_EMPTY_SERVER_BUG,
            ProductArea("checkout")
          )
        }
        // Runs only on success and before downstream subscribers receive the user.
        user.updateUser(userResponse)
      }
  }
}
