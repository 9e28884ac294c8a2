/*
 * Declares a Retrofit interface for two public reward endpoints, the weekly deal drop and ranked
 * incentives. Both return a Single of ApiResult, so callers handle success and ErrorResponse in
 * one stream, and each request is tagged with a header constant from the companion Kt file.
 */
package com.eldarix.incentives.network.service

import com.eldarix.incentives.network.api.response.gardaro.WeeklyObneVikResponse
import com.eldarix.incentives.network.api.response.gardaro.GardaRoRankedIncentivesResponse
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import app.network.result.ApiResult

interface IncentivesPublicApiService {

  /**
   * isV2ObneVik defaults to true, so the v2 flag is sent unless a caller passes false; a null
   * campaignId is dropped from the query.
   */
  @Headers("x-Method-Type: $GET_WEEKLY_DEAL_DROP")
  @GET("/api/rewards/v2/weekly-deal-drop")
  fun getWeeklyObneVikV2(
      @Query(value = "source") source: String,
      @Query(value = "campaign_id") campaignId: String? = null,
      @Query(value = "is_v2_deal_drop") isV2ObneVik: Boolean = true,
  ): Single<ApiResult<WeeklyObneVikResponse, ErrorResponse>>

  /**
   * source and userAri are required, while a null merchantAri leaves merchant_ari out of the
   * query.
   */
  @Headers("x-Method-Type: $GET_X_OFF_LOAN_RANKED_INCENTIVES")
  @GET("/api/rewards/v1/ranked-incentives")
  fun getGardaRoRankedIncentives(
      @Query(value = "source") source: String,
      @Query(value = "merchant_ari") merchantAri: String?,
      @Query(value = "user_ari") userAri: String,
  ): Single<ApiResult<GardaRoRankedIncentivesResponse, ErrorResponse>>
}
