/*
 * Implements the feed gateway by forwarding each call to FeedInternalApiService with its arguments
 * unchanged and returning the service's Single as is. No mapping, caching or error handling is
 * added, so any ApiResult the service produces reaches callers untouched. Two calls forward to
 * service methods with different names: merchant categories by URL and the promo banner carousel.
 * The quiz submission is the only call with a side effect: it triggers ViewInitializer for
 * ProductArea.ShopFeed whenever its Single is subscribed. The other calls leave
 * cacheResourceInvalidator untouched.
 */
package com.eldarix.feed.network.gateway

import app.lazy.ProductArea
import app.lazy.ViewInitializer
import app.network.result.ApiResult

import com.eldarix.feed.network.response.dealsMall.DealsMallMerchantsResponse
import com.eldarix.network.models.anywhere.ValviRoFilterResponse
import com.eldarix.feed.network.response.valviro.ValviRoResponse
import com.eldarix.feed.network.response.valviro.MerchantCategoryResponse
import com.eldarix.feed.network.service.FeedInternalApiService
import com.eldarix.network.response.ErrorResponse
import com.eldarix.shopping.network.api.anywhere.CreditClarityResponse
import com.eldarix.shopping.network.response.EditorialDetailsResponse
import com.eldarix.shopping.network.response.PromoBannerResponse
import com.eldarix.shopping.network.response.ShopTabResponse
import com.eldarix.shopping.network.response.anywhere.QuizResponseCreationResponse
import com.eldarix.shopping.network.response.anywhere.QuizSearchResponse
import com.eldarix.shopping.network.response.itemLogoHero.ItemsLogoHeroViewAllResponse

import io.reactivex.rxjava3.core.Single

class FeedInternalGatewayImpl(
  private val feedInternalApiService: FeedInternalApiService,
  private val cacheResourceInvalidator: ViewInitializer
) : FeedInternalGateway {

  /**
   * Both arguments go straight through; the query map is not copied or filtered.
   */
  override fun getValviRoContentV2(milliseconds: Int, queryMap: Map<String, String>): Single<ApiResult<ValviRoResponse, ErrorResponse>> {
    return feedInternalApiService.getValviRoContentV2(milliseconds, queryMap)
  }

  override fun getNextValviRoContent(milliseconds: Int, nextUrl: String): Single<ApiResult<ValviRoResponse, ErrorResponse>> {
    return feedInternalApiService.getNextValviRoContent(milliseconds, nextUrl)
  }

  override fun getValviRoFilterOptions(milliseconds: Int, queryMap: Map<String, String>?): Single<ApiResult<ValviRoFilterResponse, ErrorResponse>> {
    return feedInternalApiService.getValviRoFilterOptions(milliseconds, queryMap)
  }

  /**
   * The two extra strings are forwarded in the same order they are received.
   */
  override fun getValviRoFilterOptions(milliseconds: Int, queryMap: Map<String, String>?, dealsMallFilterExclusiveOfferQueryParam: String, filtersVariant: String): Single<ApiResult<ValviRoFilterResponse, ErrorResponse>> {
    return feedInternalApiService.getValviRoFilterOptions(milliseconds, queryMap, dealsMallFilterExclusiveOfferQueryParam, filtersVariant)
  }

  override fun getMerchantCategoriesV2(milliseconds: Int): Single<ApiResult<MerchantCategoryResponse, ErrorResponse>> {
    return feedInternalApiService.getMerchantCategoriesV2(milliseconds)
  }

  override fun getMerchantCategoriesDynamicUrl(milliseconds: Int, url: String): Single<ApiResult<MerchantCategoryResponse, ErrorResponse>> {
    // This forwards to the service's V2 dynamic-URL variant even though this method's name omits
    // V2.
    return feedInternalApiService.getMerchantCategoriesV2DynamicUrl(milliseconds, url)
  }

  override fun postPersonalizationQuiz(data: QuizResponseCreationResponse): Single<ApiResult<Void, ErrorResponse>> {
    // doOnSubscribe fires on each subscription, before the request's result arrives. So if the
    // Single is subscribed twice, for example by a retry, initialize runs twice; if it is never
    // subscribed, initialize never runs.
    return feedInternalApiService.postPersonalizationQuiz(data).doOnSubscribe {
      cacheResourceInvalidator.initialize(ProductArea.ShopFeed)
    }
  }

  override fun getPersonalizationQuizSearch(query: String): Single<ApiResult<QuizSearchResponse, ErrorResponse>> {
    return feedInternalApiService.getPersonalizationQuizSearch(query)
  }

  override fun getDealsMallMerchants(
    milliseconds: Int,
    queryMap: Map<String, String>
  ): Single<ApiResult<DealsMallMerchantsResponse, ErrorResponse>> {
    // This is the query-map based first call; getNextDealsMallMerchants below takes a ready URL
    // instead.
    return feedInternalApiService.getDealsMallMerchants(milliseconds, queryMap)
  }

  override fun getNextDealsMallMerchants(
    milliseconds: Int,
    nextUrl: String
  ): Single<ApiResult<DealsMallMerchantsResponse, ErrorResponse>> {
    return feedInternalApiService.getNextDealsMallMerchants(milliseconds, nextUrl)
  }

  /**
   * This override has no default of its own. Callers omitting milliseconds get the interface
   * default of 0, which reaches the service.
   */
  override fun getItemsLogoHeroViewAll(milliseconds: Int, dataUrl: String): Single<ApiResult<ItemsLogoHeroViewAllResponse, ErrorResponse>> {
    return feedInternalApiService.getItemsLogoHeroViewAll(milliseconds, dataUrl)
  }

  override fun getShopV3Merchants(milliseconds: Int, dataUrl: String): Single<ApiResult<ShopTabResponse, ErrorResponse>> {
    return feedInternalApiService.getShopV3Merchants(milliseconds, dataUrl)
  }

  override fun getShopV3CreditClarity(milliseconds: Int, dataUrl: String): Single<ApiResult<CreditClarityResponse, ErrorResponse>> {
    return feedInternalApiService.getShopV3CreditClarity(milliseconds, dataUrl)
  }

  override fun getPromoBannerCarousel(milliseconds: Int, dataUrl: String): Single<ApiResult<PromoBannerResponse, ErrorResponse>> {
    // This forwards to the service's getShopV3PromoBanners, whose name differs from this method's.
    return feedInternalApiService.getShopV3PromoBanners(milliseconds, dataUrl)
  }

  /**
   * maxMillisec is forwarded as the first argument, in the same position as milliseconds in the
   * other calls.
   */
  override fun getModuleDetails(maxMillisec: Int, editorialId: String): Single<ApiResult<EditorialDetailsResponse, ErrorResponse>> {
    return feedInternalApiService.getModuleDetails(maxMillisec, editorialId)
  }
}
