/*
 * Declares Retrofit endpoints for merchant search, for recent merchants and for marking a merchant
 * visited, all built on RxJava types. The two GET calls wrap their results in ApiResult with
 * ErrorResponse as the error type. The POST call returns a Completable, which only signals
 * completion or failure. Each endpoint sends an x-Method-Type header taken from a companion
 * constant.
 */
package com.eldarix.shopping.network.api.ca.generated

import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import kotlin.jvm.JvmSuppressWildcards

@JvmSuppressWildcards
interface CaVcnApiService {
  companion object {

    const val GET_UNIVERSAL_SEARCH_CA = "get_universal_search_ca"
    const val GET_RECENT_MERCHANTS_CA = "get_recent_merchants_ca"
    const val MARK_MERCHANT_VISITED_CA = "mark_merchant_visited_ca"
  }
  @GET("zt1/api/merchants/search/v1")
  @Headers("x-Method-Type: $GET_UNIVERSAL_SEARCH_CA")
  fun getUniversalSearchCa(@Query("query") query: String?): Single<ApiResult<MerchantsSearchResult, ErrorResponse>>

  @GET("zt1/api/merchants/recent/v1")
  @Headers("x-Method-Type: $GET_RECENT_MERCHANTS_CA")
  fun getRecentMerchantsCa(): Single<ApiResult<MerchantsSearchResult, ErrorResponse>>

  @POST("zt1/api/merchants/visit/v1")
  @Headers("x-Method-Type: $MARK_MERCHANT_VISITED_CA")
  fun markMerchantVisitedCa(@Body requestBody: MerchantVisitRequest): Completable
}
