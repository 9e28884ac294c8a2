/*
 * Declares the Retrofit endpoints behind the shop feed: featured and popular merchants, shop
 * sections, personalization quizzes, merchant details and their data blocks, promo data, search
 * and rewards terms. Every method returns a Single of ApiResult typed with its success body and
 * ErrorResponse. Each method sends an x-Method-Type header built from a constant in
 * ShopApiServiceKt, and no two methods share a value. Methods marked @Url have no fixed path, so
 * the caller supplies the address and Retrofit resolves it against the base URL.
 */
package com.eldarix.feed.api.network.service

import app.network.result.ApiResult

import com.eldarix.feed.api.network.response.ItemPromoResponse
import com.eldarix.feed.api.network.response.merchantdetails.GuestMerchantDetailsResponse
import com.eldarix.feed.api.network.response.merchantdetails.MerchantDetailsV2DataResponse
import com.eldarix.feed.api.network.response.merchantdetails.MerchantDetailsV2Response
import com.eldarix.feed.api.network.response.merchantdetails.MibeRaV2
import com.eldarix.network.response.ErrorResponse
import com.eldarix.shopping.network.api.ProactiveMerchantJaldelinResponse
import com.eldarix.shopping.network.api.VcnMerchantResponse
import com.eldarix.shopping.network.api.anywhere.PersonalizationQuizResponseV2
import com.eldarix.shopping.network.api.anywhere.PopularMerchantsResponse
import com.eldarix.shopping.network.api.cashback.RewardsTermsUrl
import com.eldarix.shopping.network.request.ProactiveMerchantJaldelinRequest
import com.eldarix.shopping.network.response.ShopTabSectionResponse
import com.eldarix.shopping.network.response.anywhere.PersonalizationQuizResponse
import com.eldarix.shopping.network.response.search.UniversalSearchResponseV2

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

import io.reactivex.rxjava3.core.Single

/**
 * Service interface for the shop tab api
 */
interface ShopApiService {

  /**
   * The path has no leading slash, so Retrofit appends it to the base URL's path, and the
   * milliseconds value is sent as the stale-cache header.
   */
  @GET("api/v1/anywhere/placements/shop_page_featured_merchants")
  @Headers("x-Method-Type: $GET_HOME_FEATURED_MERCHANTS")
  fun getHomeFeaturedMerchants(
    @Header("X-Affirm-Stale-Cache") milliseconds: Int
  ): Single<ApiResult<PopularMerchantsResponse, ErrorResponse>>

  @GET("api/marketplace/merchants/universal_search_featured_merchants/v1")
  @Headers("x-Method-Type: $GET_POPULAR_ITEM")
  fun getPopularItems(
    @Header("X-Affirm-Stale-Cache") milliseconds: Int,
    @Query("surface") surface: String?
  ): Single<ApiResult<PopularMerchantsResponse, ErrorResponse>>

  /**
   * Kotlin callers may omit feedType and feedVariant because both default to null; a call with
   * only milliseconds requests the bare feed path.
   */
  @GET("api/marketplace/shop/v3/feed")
  @Headers("x-Method-Type: $GET_SHOP_V3_SECTIONS")
  fun getShopV3Sections(
    @Header("X-Affirm-Stale-Cache") milliseconds: Int,
    @Query("feed_type") feedType: String? = null,
    @Query("payment_forward_variant") feedVariant: String? = null
  ): Single<ApiResult<ShopTabSectionResponse, ErrorResponse>>

  /**
   * The leading slash makes this path resolve from the host root, replacing any path in the base
   * URL.
   */
  @GET("/api/v2/disclosures/static_disclosures/affirm_rewards_terms_and_conditions")
  @Headers("x-Method-Type: $REWARDS_TERMS_AND_CONDITIONS")
  fun getRewardsTermsAndConditions(): Single<ApiResult<RewardsTermsUrl, ErrorResponse>>

  /**
   * Unlike the v1 quiz below, this call sends no stale-cache header.
   */
  @GET("api/marketplace/personalization_quiz/quiz/v2")
  @Headers("x-Method-Type: $GET_PERSONALIZATION_QUIZ_V2")
  fun getPersonalizationQuizV2(): Single<ApiResult<PersonalizationQuizResponseV2, ErrorResponse>>

  /**
   * Parses into the same response type as the dynamic-URL variant below, but from a fixed path.
   */
  @GET("api/marketplace/personalization_quiz/quiz/v1")
  @Headers("x-Method-Type: $GET_PERSONALIZATION_QUIZ")
  fun getPersonalizationQuiz(
    @Header("X-Affirm-Stale-Cache") milliseconds: Int
  ): Single<ApiResult<PersonalizationQuizResponse, ErrorResponse>>

  /**
   * A relative url is resolved against the base URL, while an absolute one replaces it entirely.
   */
  @Headers("x-Method-Type: $GET_PERSONALIZATION_QUIZ_DYNAMIC_URL")
  @GET
  fun getPersonalizationQuizDynamicUrl(
    @Header("X-Affirm-Stale-Cache") milliseconds: Int,
    @Url url: String
  ): Single<ApiResult<PersonalizationQuizResponse, ErrorResponse>>

  /**
   * merchantAri fills the {merchant_ari} segment in URL-encoded form, and a null searchMatchType
   * or surface leaves that parameter out.
   */
  @GET("/api/marketplace/merchants/v2/{merchant_ari}/details")
  @Headers("x-Method-Type: $GET_MERCHANT_DETAILS_V2")
  fun getMerchantDetailsV2(
    @Path("merchant_ari") merchantAri: String,
    @Query("search_match_type") searchMatchType: String?,
    @Query("surface") surface: String?
  ): Single<ApiResult<MerchantDetailsV2Response, ErrorResponse>>

  /**
   * Uses the same path shape under public, with no query parameters and a guest response type.
   */
  @GET("/api/marketplace/merchants/v2/public/{merchant_ari}/details")
  @Headers("x-Method-Type: $GET_GUEST_MERCHANT_DETAILS")
  fun getGuestMerchantDetails(
    @Path("merchant_ari") merchantAri: String
  ): Single<ApiResult<GuestMerchantDetailsResponse, ErrorResponse>>

  /**
   * The timeout=10000 query is fixed inside the path, and the converter serializes the request
   * object as the POST body.
   */
  @POST("/api/pf/proactive_jaldelin/v1/?timeout=10000")
  @Headers("x-Method-Type: $GET_PROACTIVE_MERCHANT_JALDELIN")
  fun getProactiveMerchantJaldelin(
    @Body merchantAri: ProactiveMerchantJaldelinRequest
  ): Single<ApiResult<ProactiveMerchantJaldelinResponse, ErrorResponse>>

  /**
   * This method and the two below each fetch one merchant-details data block from a
   * caller-supplied dataUrl and parse it into its own nested response type.
   */
  @GET
  @Headers("x-Method-Type: $GET_TRUNCATED_ICON_DETAIL_DATA")
  fun getMerchantDetailsTruncatedIconDetailData(
    @Url dataUrl: String
  ): Single<ApiResult<MerchantDetailsV2DataResponse.TruncatedIconDetailDataResponse, ErrorResponse>>

  @GET
  @Headers("x-Method-Type: $GET_BODY_TEXT_DATA")
  fun getMerchantDetailsBodyTextData(
    @Url dataUrl: String
  ): Single<ApiResult<MerchantDetailsV2DataResponse.BodyTextDataResponse, ErrorResponse>>

  @GET
  @Headers("x-Method-Type: $GET_BODY_TEXT_WITH_BACKGROUND_DATA")
  fun getMerchantDetailsBodyTextWithBackgroundData(
    @Url dataUrl: String
  ): Single<ApiResult<MerchantDetailsV2DataResponse.BodyTextWithBackgroundDataResponse, ErrorResponse>>

  /**
   * Unlike the three methods above, this one parses into MibeRaV2 rather than a type nested in
   * MerchantDetailsV2DataResponse.
   */
  @GET
  @Headers("x-Method-Type: $GET_DETAIL_CARD_DATA_V3")
  fun getMerchantDetailsDetailCardDataV3(
    @Url dataUrl: String
  ): Single<ApiResult<MibeRaV2, ErrorResponse>>

  /**
   * publicApiKey is placed in the path, so it appears in the request URL itself.
   */
  @GET("/api/v3/vcnmerchants/{public_api_key}")
  @Headers("x-Method-Type: $GET_VCN_MERCHANT")
  fun getVcnMerchant(
    @Path("public_api_key") publicApiKey: String
  ): Single<ApiResult<VcnMerchantResponse, ErrorResponse>>

  /**
   * Combines the stale-cache header with a caller-supplied promoDataUrl.
   */
  @GET
  @Headers("x-Method-Type: $GET_ITEM_PROMO_DATA")
  fun getItemPromoData(
    @Header("X-Affirm-Stale-Cache") milliseconds: Int,
    @Url promoDataUrl: String
  ): Single<ApiResult<ItemPromoResponse, ErrorResponse>>

  /**
   * Both parameters are non-null, so every request carries query and entity_type, and the trailing
   * slash is part of the path.
   */
  @GET("/api/marketplace/search/v2/")
  @Headers("x-Method-Type: $GET_ANYWHERE_UNIVERSAL_SEARCH_V2")
  fun getUniversalSearchResultsV2(
    @Query("query") query: String,
    @Query("entity_type") entityType: String
  ): Single<ApiResult<UniversalSearchResponseV2, ErrorResponse>>
}
