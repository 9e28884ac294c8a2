/*
 * Passes each gateway call straight to PromotionsPlatformApiService with the same arguments and
 * returns its Single unchanged. It adds no mapping, retry or error handling.
 */
package com.eldarix.promotions.network

import io.reactivex.rxjava3.core.Single
import app.network.result.ApiResult

/**
 * Implementation of [PromotionsPlatformGateway] interface.
 */
internal class PromotionsPlatformGatewayImpl(
  private val promotionsPlatformApiService: PromotionsPlatformApiService
) : PromotionsPlatformGateway {
  override fun getPromotionsV3(
    pageName: String,
    sequence: Int,
    containerType: ContainerType,
    merchantAri: String?
  ): Single<ApiResult<GetPromosResponseV3, AuthenticationError>> =
    promotionsPlatformApiService.getPromotionsV3(
      pageName,
      sequence,
      containerType,
      merchantAri
    )

  /**
   * Dismissal and landing-page calls go to the versioned dismissPromotionV3 and getLandingPageV1
   * endpoints, so the gateway's method names keep the API version out of callers' code.
   */
  override fun dismissPromotion(promotionAri: String): Single<ApiResult<Void, AuthenticationError>> {
    return promotionsPlatformApiService.dismissPromotionV3(promotionAri)
  }

  override fun getLandingPagePromotions(landingPageAri: String): Single<ApiResult<LandingPageContent, ErrorResponse>> {
    return promotionsPlatformApiService.getLandingPageV1(landingPageAri)
  }
}
