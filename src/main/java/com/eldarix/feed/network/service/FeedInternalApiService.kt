/*
 * Declares the Retrofit endpoints that the feed and shop screens use to load merchant categories,
 * merchant browser pages and filters, deal search results, personalization quiz data, module
 * details and shop tab sections. Each call returns an RxJava Single of ApiResult, which holds
 * either the typed response body or an ErrorResponse. Every method tags its request with an
 * x-Method-Type header taken from the constants below. Most methods also send a stale-cache header
 * whose value is given in milliseconds. Paged content works in two steps: a fixed-path call loads
 * the first page, and a matching @Url call follows the next-page URL that the server returns.
 */
package com.eldarix.feed.network.service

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
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url
import io.reactivex.rxjava3.core.Single

const val GET_MERCHANT_CATEGORIES_V2 = "Get-Merchant-Categories-V2"

const val GET_MERCHANT_CATEGORIES_DYNAMIC_URL = "Get-Merchant-Categories-Dynamic-Url"

const val GET_ITEMS_LOGO_HERO_VIEW_ALL = "Get-Items-Logo-Hero-View-All"

const val GET_NEXT_MERCHANT_BROWSER_CONTENT = "Get-Next-Merchant-Browser-Content"

const val GET_MERCHANT_BROWSER_CONTENT_V2 = "Get-Merchant-Browser-Content-V2"

const val GET_MERCHANT_BROWSER_OPTIONS = "Get-Merchant-Browser-Options"

const val GET_DEALS_FILTER_OPTIONS = "Get-Deals-Filters-Options"

const val GET_DEALS_SEARCH_CONTENT = "Get-Deals-Search"

const val GET_NEXT_DEAL_SEARCH_CONTENT = "Get-Deals-Search"

const val POST_PERSONALIZATION_QUIZ_ANSWERS = "Post=Personalization-Quiz-Answers"

const val GET_PERSONALIZATION_QUIZ_SEARCH_RESULTS = "Get-Personalization-Quiz-Search-Results"

const val GET_MODULE_DETAILS = "Get-Module-Details-Page"

const val GET_SHOP_V3_MERCHANTS = "Get-Shop-V3-Merchants"

const val GET_SHOP_V3_CREDIT_CLARITY = "Get-Shop-V3-Credit-Clarity"

interface FeedInternalApiService {
    /**
     * Retrofit converts the Int to its decimal text for the header, so 60000 is sent as "60000".
     */
    @Headers("x-Method-Type: $GET_MERCHANT_CATEGORIES_V2")
    @GET("api/marketplace/merchants/categories/v2")
    fun getMerchantCategoriesV2(
        @Header("X-Affirm-Stale-Cache") milliseconds: Int
    ): Single<ApiResult<MerchantCategoryResponse, ErrorResponse>>

    @Headers("x-Method-Type: $GET_MERCHANT_CATEGORIES_DYNAMIC_URL")
    @GET
    fun getMerchantCategoriesV2DynamicUrl(
        @Header("X-Affirm-Stale-Cache") milliseconds: Int,
        @Url url: String
    ): Single<ApiResult<MerchantCategoryResponse, ErrorResponse>>

    @Headers("x-Method-Type: $GET_ITEMS_LOGO_HERO_VIEW_ALL")
    @GET
    fun getItemsLogoHeroViewAll(
        @Header("X-Affirm-Stale-Cache") milliseconds: Int,
        @Url dataUrl: String
    ): Single<ApiResult<ItemsLogoHeroViewAllResponse, ErrorResponse>>

    /**
     * Each map entry becomes a query parameter. For example, mapOf("sort" to "new") adds ?sort=new
     * to the path.
     */
    @Headers("x-Method-Type: $GET_MERCHANT_BROWSER_CONTENT_V2")
    @GET("api/marketplace/search/v1/merchant_browser")
    fun getValviRoContentV2(
        @Header("X-Affirm-Stale-Cache") milliseconds: Int,
        @QueryMap queryMap: Map<String, String>
    ): Single<ApiResult<ValviRoResponse, ErrorResponse>>

    /**
     * The path already contains deals=true, and any queryMap entries are appended after it.
     */
    @Headers("x-Method-Type: $GET_MERCHANT_BROWSER_OPTIONS")
    @GET("api/marketplace/merchants/merchant_browser/v1/options?deals=true")
    fun getValviRoFilterOptions(
        @Header("X-Affirm-Stale-Cache") milliseconds: Int,
        @QueryMap queryMap: Map<String, String>?
    ): Single<ApiResult<ValviRoFilterResponse, ErrorResponse>>

    /**
     * This overload has a different parameter list, so Kotlin tells the two apart. Here the caller
     * supplies the deals value and filters_variant instead of a fixed deals=true.
     */
    @Headers("x-Method-Type: $GET_DEALS_FILTER_OPTIONS")
    @GET("api/marketplace/merchants/merchant_browser/v1/options")
    fun getValviRoFilterOptions(
        @Header("X-Affirm-Stale-Cache") milliseconds: Int,
        @QueryMap queryMap: Map<String, String>?,
        @Query("deals") dealsMallFilterExclusiveOfferQueryParam: String,
        @Query("filters_variant") filtersVariant: String,
    ): Single<ApiResult<ValviRoFilterResponse, ErrorResponse>>

    /**
     * nextUrl is meant to be the next-page link from a previous ValviRoResponse. The call returns
     * the same response type, so the pages can be chained.
     */
    @Headers("x-Method-Type: $GET_NEXT_MERCHANT_BROWSER_CONTENT")
    @GET
    fun getNextValviRoContent(
        @Header("X-Affirm-Stale-Cache") milliseconds: Int,
        @Url nextUrl: String
    ): Single<ApiResult<ValviRoResponse, ErrorResponse>>

    /**
     * The path begins with "/", so Retrofit resolves it from the host root. Any path segment in
     * the base URL is dropped.
     */
    @Headers("x-Method-Type: $GET_DEALS_SEARCH_CONTENT")
    @GET("/api/shop/deal_search")
    fun getDealsMallMerchants(
        @Header("X-Affirm-Stale-Cache") milliseconds: Int,
        @QueryMap queryMap: Map<String, String>?
    ): Single<ApiResult<DealsMallMerchantsResponse, ErrorResponse>>

    /**
     * This call follows a next-page URL from an earlier deal search and returns the same
     * DealsMallMerchantsResponse type.
     */
    @Headers("x-Method-Type: $GET_NEXT_DEAL_SEARCH_CONTENT")
    @GET
    fun getNextDealsMallMerchants(
        @Header("X-Affirm-Stale-Cache") milliseconds: Int,
        @Url nextUrl: String
    ): Single<ApiResult<DealsMallMerchantsResponse, ErrorResponse>>

    /**
     * The success type is Void, so a successful post carries no body. Only the result and any
     * ErrorResponse matter.
     */
    @Headers("x-Method-Type: $POST_PERSONALIZATION_QUIZ_ANSWERS")
    @POST("api/marketplace/personalization_quiz/quiz/v1")
    fun postPersonalizationQuiz(
        @Body data: QuizResponseCreationResponse
    ): Single<ApiResult<Void, ErrorResponse>>

    /**
     * Retrofit URL-encodes the query text before sending it as the query parameter.
     */
    @Headers("x-Method-Type: $GET_PERSONALIZATION_QUIZ_SEARCH_RESULTS")
    @GET("api/marketplace/search/v1/quiz_merchants")
    fun getPersonalizationQuizSearch(
        @Query("query") query: String
    ): Single<ApiResult<QuizSearchResponse, ErrorResponse>>

    /**
     * moduleId is URL-encoded into {module_id}. Like the deal search path, this path starts at the
     * host root.
     */
    @Headers("x-Method-Type: $GET_MODULE_DETAILS")
    @GET("/api/marketplace/shop/v3/module/details/{module_id}")
    fun getModuleDetails(
        @Header("X-Affirm-Stale-Cache") milliseconds: Int,
        @Path("module_id") moduleId: String
    ): Single<ApiResult<EditorialDetailsResponse, ErrorResponse>>

    /**
     * dataUrl is the complete address of a shop tab section, so no base path is added.
     */
    @Headers("x-Method-Type: $GET_SHOP_V3_MERCHANTS")
    @GET
    fun getShopV3Merchants(
        @Header("X-Affirm-Stale-Cache") milliseconds: Int,
        @Url dataUrl: String
    ): Single<ApiResult<ShopTabResponse, ErrorResponse>>

    @Headers("x-Method-Type: $GET_SHOP_V3_MERCHANTS")
    @GET
    fun getShopV3PromoBanners(
        @Header("X-Affirm-Stale-Cache") milliseconds: Int,
        @Url dataUrl: String
    ): Single<ApiResult<PromoBannerResponse, ErrorResponse>>

    /**
     * dataUrl is used as given, and the response is parsed as CreditClarityResponse.
     */
    @Headers("x-Method-Type: $GET_SHOP_V3_CREDIT_CLARITY")
    @GET
    fun getShopV3CreditClarity(
        @Header("X-Affirm-Stale-Cache") milliseconds: Int,
        @Url dataUrl: String
    ): Single<ApiResult<CreditClarityResponse, ErrorResponse>>
}
