package com.eldarix.promotions.network

import io.reactivex.rxjava3.core.Single
import kotlin.jvm.JvmSuppressWildcards
import app.network.result.ApiResult
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * HTTP service interface for Promotions Platform.
 */
@JvmSuppressWildcards
interface PromotionsPlatformApiService {
  /**
   * Gets promotions for the given page.
   *
   * @param pageName Page name for which to get promotions.
   * @param sequence Sequence of promotions.
   * @param containerType Container type of promotions.
   * @param uniqueLabel Unique label for promotions.
   */
  @GET("/api/marketplace/promotions/v2/promos")
  @Headers("x-Method-Type: $GET_PROMOTIONS_V2")
  fun getPromotionsV2(
    @Query("page_name") pageName: String,
    @Query("sequence") sequence: Int,
    @Query("container_type") containerType: ContainerType,
    @Query("unique_label") uniqueLabel: String?
  ): Single<ApiResult<GetPromosResponseV2, AuthenticationError>>

  /**
   * Gets promotions for the given page.
   *
   * @param pageName Page name for which to get promotions.
   * @param sequence Sequence of promotions.
   * @param containerType Container type of promotions.
   * @param merchantAri Merchant ARI for merchant specific promotions.
   */
  @GET("/api/marketplace/promotions/v3/promos")
  @Headers("x-Method-Type: $GET_PROMOTIONS_V3")
  fun getPromotionsV3(
    @Query("page_name") pageName: String,
    @Query("sequence") sequence: Int,
    @Query("container_type") containerType: ContainerType,
    @Query("merchant_ari") merchantAri: String?
  ): Single<ApiResult<GetPromosResponseV3, AuthenticationError>>

  /**
   * Dismisses the given promotion.
   *
   * @param promotionAri Ari of the promotion to be dismissed.
   */
  @POST("/api/marketplace/promotions/v3/promos/{promotion_ari}/dismiss")
  @Headers("x-Method-Type: $DISMISS_PROMOTION_V3")
  fun dismissPromotionV3(
    @Path("promotion_ari") promotionAri: String
  ): Single<ApiResult<Void, AuthenticationError>>

  /**
   * Gets promotions for the given landing page.
   *
   * @param landingPageAri Landing page ARI for which to get promotions.
   */
  @GET("/api/marketplace/promotions/v1/landing_page/{landing_page_ari}")
  @Headers("x-Method-Type: $GET_LANDING_PAGE_V1")
  fun getLandingPageV1(
    @Path("landing_page_ari") landingPageAri: String
  ): Single<ApiResult<LandingPageContent, ErrorResponse>>

  /**
   * These strings are placed into the x-Method-Type header of each call above. Annotation
   * arguments must be compile-time constants, so they have to stay const val. Changing a value
   * changes the header sent for that endpoint. Each endpoint has its own value, which keeps the
   * calls distinguishable by header as well as by path.
   */
  companion object {
    const val GET_PROMOTIONS_V2 = "get_promotions_v2"
    const val GET_PROMOTIONS_V3 = "get_promotions_v3"
    const val DISMISS_PROMOTION_V3 = "dismiss_promotion_v3"
    const val GET_LANDING_PAGE_V1 = "get_landing_page_v1"
  }
}
