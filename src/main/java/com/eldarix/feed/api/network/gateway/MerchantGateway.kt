/*
 * Wraps ShopApiService with one method per marketplace call. Each method returns the service's
 * Single of ApiResult, with ErrorResponse as the error type. Only getProactiveMerchantJaldelin
 * reshapes its input, wrapping the ari in a request object. Every other method forwards its
 * arguments unchanged. The class holds no state beyond the service reference, so calls have no
 * required order. On the shop feed path, IAShopFeedCollection passes 0 or one minute as the
 * milliseconds argument of getShopV3Sections.
 */
package com.eldarix.feed.api.network.gateway

import com.eldarix.feed.api.network.response.ItemPromoResponse
import com.eldarix.feed.api.network.response.merchantdetails.GuestMerchantDetailsResponse
import com.eldarix.feed.api.network.response.merchantdetails.MerchantDetailsV2DataResponse
import com.eldarix.feed.api.network.response.merchantdetails.MerchantDetailsV2Response
import com.eldarix.feed.api.network.response.merchantdetails.MibeRaV2
import com.eldarix.feed.api.network.service.ShopApiService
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
import io.reactivex.rxjava3.core.Single
import app.network.result.ApiResult

/**
 * Proxy service/gateway class in charge of marketplace API calls
 * */
class MerchantGateway(private val shopApiService: ShopApiService) {

  /**
   * Retrieve the details of the merchant that a guest user selected.
   */
  fun getGuestMerchantDetails(
    merchantAri: String
  ): Single<ApiResult<GuestMerchantDetailsResponse, ErrorResponse>> {
    // The ari is forwarded as given; an empty string is not checked here.
    return shopApiService.getGuestMerchantDetails(merchantAri)
  }

  /**
   * Retrieve the featured merchants.
   */
  fun getHomeFeaturedMerchants(
    milliseconds: Int
  ): Single<ApiResult<PopularMerchantsResponse, ErrorResponse>> =
    shopApiService.getHomeFeaturedMerchants(milliseconds)

  /**
   * fetch for promo data Url
   */
  fun getItemPromoData(
    milliseconds: Int = 0,
    promoDataUrl: String
  ): Single<ApiResult<ItemPromoResponse, ErrorResponse>> {
    // milliseconds comes first and defaults to 0. To rely on that default, callers must pass
    // promoDataUrl by name.
    return shopApiService.getItemPromoData(milliseconds, promoDataUrl)
  }

  /**
   * Fetch the merchant details body text data
   */
  fun getMerchantDetailsBodyTextData(
    dataUrl: String
  ): Single<ApiResult<MerchantDetailsV2DataResponse.BodyTextDataResponse, ErrorResponse>> {
    // The endpoint comes from the caller's dataUrl rather than a fixed path in this class. The
    // same holds for the other merchant details data methods below.
    return shopApiService.getMerchantDetailsBodyTextData(dataUrl)
  }

  /**
   * Fetch the merchant details body text with background data
   */
  fun getMerchantDetailsBodyTextWithBackgroundData(
    dataUrl: String
  ): Single<ApiResult<MerchantDetailsV2DataResponse.BodyTextWithBackgroundDataResponse, ErrorResponse>> {
    return shopApiService.getMerchantDetailsBodyTextWithBackgroundData(dataUrl)
  }

  /**
   * Get MibeRa data from url
   */
  fun getMerchantDetailsCardV3PayOvertTimeV2(
    dataUrl: String
  ): Single<ApiResult<MibeRaV2, ErrorResponse>> {
    // This delegates to the service method getMerchantDetailsDetailCardDataV3, whose name differs
    // from this method's name. Search for that name when tracing the call.
    return shopApiService.getMerchantDetailsDetailCardDataV3(dataUrl)
  }

  /**
   * Fetch the merchant details truncated icon detail data
   */
  fun getMerchantDetailsTruncatedIconDetailData(
    dataUrl: String
  ): Single<ApiResult<MerchantDetailsV2DataResponse.TruncatedIconDetailDataResponse, ErrorResponse>> {
    return shopApiService.getMerchantDetailsTruncatedIconDetailData(dataUrl)
  }

  /**
   * searchMatchType and surface default to null, so callers that know only the merchant ari can
   * omit them. The nulls are forwarded as they are.
   */
  fun getMerchantDetailsV2(
    merchantAri: String,
    searchMatchType: String? = null,
    surface: String? = null
  ): Single<ApiResult<MerchantDetailsV2Response, ErrorResponse>> {
    return shopApiService.getMerchantDetailsV2(merchantAri, searchMatchType, surface)
  }

  /**
   * Retrieve the Personalization Quiz
   */
  fun getPersonalizationQuiz(
    milliseconds: Int
  ): Single<ApiResult<PersonalizationQuizResponse, ErrorResponse>> =
    shopApiService.getPersonalizationQuiz(milliseconds)

  /**
   * Retrieve the Personalization Quiz from a dynamic url
   */
  fun getPersonalizationQuizDynamicUrl(
    milliseconds: Int,
    url: String
  ): Single<ApiResult<PersonalizationQuizResponse, ErrorResponse>> =
    shopApiService.getPersonalizationQuizDynamicUrl(milliseconds, url)

  /**
   * Unlike the other quiz methods, this takes neither a timeout nor a URL.
   */
  fun getPersonalizationQuizV2(): Single<ApiResult<PersonalizationQuizResponseV2, ErrorResponse>> {
    return shopApiService.getPersonalizationQuizV2()
  }

  /**
   * Fetch the Popular Items
   */
  fun getPopularItems(
    milliseconds: Int,
    surface: String? = null
  ): Single<ApiResult<PopularMerchantsResponse, ErrorResponse>> =
    shopApiService.getPopularItems(milliseconds, surface)

  /**
   * The merchant ari is wrapped in a ProactiveMerchantJaldelinRequest, which is passed to the
   * service as a single object.
   */
  fun getProactiveMerchantJaldelin(
    merchantAri: String
  ): Single<ApiResult<ProactiveMerchantJaldelinResponse, ErrorResponse>> {
    return shopApiService
      .getProactiveMerchantJaldelin(ProactiveMerchantJaldelinRequest(merchantAri))
  }

  fun getRewardsTermsAndConditions(): Single<ApiResult<RewardsTermsUrl, ErrorResponse>> {
    return shopApiService.getRewardsTermsAndConditions()
  }

  /**
   * feedType and feedVariant default to null. IAShopFeedCollection passes only milliseconds, so
   * both stay null on that path.
   */
  fun getShopV3Sections(
    milliseconds: Int,
    feedType: String? = null,
    feedVariant: String? = null
  ): Single<ApiResult<ShopTabSectionResponse, ErrorResponse>> =
    shopApiService.getShopV3Sections(milliseconds, feedType, feedVariant)

  /**
   * Both arguments are required and forwarded unmodified, including an empty query.
   */
  fun getUniversalSearchResultsV2(
    query: String,
    entityType: String
  ): Single<ApiResult<UniversalSearchResponseV2, ErrorResponse>> {
    return shopApiService.getUniversalSearchResultsV2(query, entityType)
  }

  /**
   * Looks up the merchant by a public API key rather than a merchant ari.
   */
  fun getVcnMerchant(
    publicApiKey: String
  ): Single<ApiResult<VcnMerchantResponse, ErrorResponse>> {
    return shopApiService.getVcnMerchant(publicApiKey)
  }
}
