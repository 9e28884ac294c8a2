/*
 * Declares the feed's network calls. Each one returns a Single of ApiResult that pairs the
 * expected response type with ErrorResponse, so callers handle success and API errors through one
 * type instead of separate exception paths. Most calls take an Int named milliseconds or
 * maxMillisec alongside a query map, a URL or an ID. Several content kinds come as a pair: a first
 * call built from query parameters and a follow-up call given a ready URL string. Implementations
 * decide what happens behind each call; the interface sets no order between calls.
 */
package com.eldarix.feed.network.gateway

import app.network.result.ApiResult

import com.eldarix.feed.network.response.dealsMall.DealsMallMerchantsResponse
import com.eldarix.network.models.anywhere.ValviRoFilterResponse
import com.eldarix.feed.network.response.valviro.ValviRoResponse
import com.eldarix.feed.network.response.valviro.MerchantCategoryResponse
import com.eldarix.network.response.ErrorResponse
import com.eldarix.shopping.network.api.anywhere.CreditClarityResponse
import com.eldarix.shopping.network.response.EditorialDetailsResponse
import com.eldarix.shopping.network.response.PromoBannerResponse
import com.eldarix.shopping.network.response.ShopTabResponse
import com.eldarix.shopping.network.response.anywhere.QuizResponseCreationResponse
import com.eldarix.shopping.network.response.anywhere.QuizSearchResponse
import com.eldarix.shopping.network.response.itemLogoHero.ItemsLogoHeroViewAllResponse

import io.reactivex.rxjava3.core.Single

interface FeedInternalGateway {
  fun getValviRoContentV2(milliseconds: Int, queryMap: Map<String, String>): Single<ApiResult<ValviRoResponse, ErrorResponse>>
  /**
   * This takes a complete URL string in place of the query map of getValviRoContentV2.
   */
  fun getNextValviRoContent(milliseconds: Int, nextUrl: String): Single<ApiResult<ValviRoResponse, ErrorResponse>>
  /**
   * A null queryMap is allowed here and in the overload below.
   */
  fun getValviRoFilterOptions(milliseconds: Int, queryMap: Map<String, String>?): Single<ApiResult<ValviRoFilterResponse, ErrorResponse>>
  /**
   * This overload adds two plain string values on top of the nullable query map.
   */
  fun getValviRoFilterOptions(milliseconds: Int, queryMap: Map<String, String>?, dealsMallFilterExclusiveOfferQueryParam: String, filtersVariant: String): Single<ApiResult<ValviRoFilterResponse, ErrorResponse>>
  fun getMerchantCategoriesV2(milliseconds: Int): Single<ApiResult<MerchantCategoryResponse, ErrorResponse>>
  fun getMerchantCategoriesDynamicUrl(milliseconds: Int, url: String): Single<ApiResult<MerchantCategoryResponse, ErrorResponse>>

  /**
   * The success side is typed Void, so only the result state carries meaning.
   */
  fun postPersonalizationQuiz(data: QuizResponseCreationResponse): Single<ApiResult<Void, ErrorResponse>>
  fun getPersonalizationQuizSearch(query: String): Single<ApiResult<QuizSearchResponse, ErrorResponse>>

  fun getDealsMallMerchants(
    milliseconds: Int,
    queryMap: Map<String, String>
  ): Single<ApiResult<DealsMallMerchantsResponse, ErrorResponse>>

  /**
   * This mirrors getNextValviRoContent: it takes a ready URL rather than a query map.
   */
  fun getNextDealsMallMerchants(
    milliseconds: Int,
    nextUrl: String
  ): Single<ApiResult<DealsMallMerchantsResponse, ErrorResponse>>

  /**
   * The default of 0 lives here. An override cannot redeclare it, so calls through either this
   * interface or the implementation that omit milliseconds pass 0.
   */
  fun getItemsLogoHeroViewAll(milliseconds: Int = 0, dataUrl: String): Single<ApiResult<ItemsLogoHeroViewAllResponse, ErrorResponse>>

  fun getShopV3Merchants(milliseconds: Int, dataUrl: String): Single<ApiResult<ShopTabResponse, ErrorResponse>>
  fun getShopV3CreditClarity(milliseconds: Int, dataUrl: String): Single<ApiResult<CreditClarityResponse, ErrorResponse>>
  fun getPromoBannerCarousel(milliseconds: Int, dataUrl: String): Single<ApiResult<PromoBannerResponse, ErrorResponse>>
  /**
   * The first parameter is named maxMillisec here, unlike the milliseconds used elsewhere.
   */
  fun getModuleDetails(
    maxMillisec: Int,
    editorialId: String
  ): Single<ApiResult<EditorialDetailsResponse, ErrorResponse>>
}
