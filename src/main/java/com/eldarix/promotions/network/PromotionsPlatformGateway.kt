package com.eldarix.promotions.network

import io.reactivex.rxjava3.core.Single
import app.network.result.ApiResult

/**
 * Gateway interface for Promotions Platform endpoints.
 */
interface PromotionsPlatformGateway {
  /**
   * Gets promotions for the given page.
   */
  fun getPromotionsV3(
    pageName: String,
    sequence: Int,
    containerType: ContainerType,
    merchantAri: String?
  ): Single<ApiResult<GetPromosResponseV3, AuthenticationError>>

  /**
   * Dismisses the given promotion.
   */
  fun dismissPromotion(promotionAri: String): Single<ApiResult<Void, AuthenticationError>>

  /**
   * Gets promotions for the given landing page.
   */
  fun getLandingPagePromotions(
    landingPageAri: String
  ): Single<ApiResult<LandingPageContent, ErrorResponse>>
}
