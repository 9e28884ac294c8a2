/*
 * Declares the Retrofit endpoints for rewards data, and each call returns a Single that wraps the
 * body or the error in ApiResult. Every method carries an x-Method-Type header whose value comes
 * from the constants at the bottom of this file. Most reads pass a milliseconds value as a
 * stale-cache request header together with the user id. Two POST calls send a selection body and
 * expect no content back.
 */
package com.eldarix.rewards.api.network

import app.network.result.ApiResult
import com.eldarix.incentives.network.api.response.gardaro.WeeklyObneVikResponse
import com.eldarix.incentives.network.api.response.gardaro.GardaRoRankedIncentivesResponse
import com.eldarix.network.response.ErrorResponse
import com.eldarix.rewards.network.RewardsActivityTabResponse
import com.eldarix.rewards.network.RewardsEarnTabResponse
import com.eldarix.rewards.network.RewardsHubDetailPageResponse
import com.eldarix.rewards.network.RewardsHubResponse
import com.eldarix.rewards.network.RewardsIsExperimentEnabledResponse
import com.eldarix.rewards.network.RewardsRedeemTabResponse
import com.eldarix.rewards.network.api.request.RewardsSelectionRequestBody
import com.eldarix.rewards.network.api.response.RewardsResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface RewardsApiService {

  /**
   * The milliseconds argument becomes the stale-cache header value for this request.
   */
  @GET("/api/rewards/rewards-hub")
  @Headers("x-Method-Type: $GET_REWARDS_HUB")
  fun getRewardsHub(
    @Header("X-Affirm-Stale-Cache") milliseconds: Int,
    @Query("user_ari") userAri: String
  ): Single<ApiResult<RewardsHubResponse, ErrorResponse>>

  /**
   * promoId is placed into the URL path, so it forms part of the route and not the query string.
   */
  @GET("/api/rewards/v1/rewards-hub/{promo_id}/details")
  @Headers("x-Method-Type: $GET_REWARDS_HUB_DETAIL")
  fun getRewardsHubDetailPage(
    @Header("X-Affirm-Stale-Cache") milliseconds: Int,
    @Path("promo_id") promoId: String,
    @Query("user_ari") userAri: String
  ): Single<ApiResult<RewardsHubDetailPageResponse, ErrorResponse>>

  @GET("/api/rewards/v1/rewards-hub/earn")
  @Headers("x-Method-Type: $GET_REWARDS_HUB_EARN")
  fun getRewardsHubEarnTab(
    @Header("X-Affirm-Stale-Cache") milliseconds: Int,
    @Query("user_ari") userAri: String
  ): Single<ApiResult<RewardsEarnTabResponse, ErrorResponse>>

  @GET("/api/rewards/v1/rewards-hub/redeem")
  @Headers("x-Method-Type: $GET_REWARDS_HUB_REDEEM")
  fun getRewardsHubRedeemTab(
    @Header("X-Affirm-Stale-Cache") milliseconds: Int,
    @Query("user_ari") userAri: String
  ): Single<ApiResult<RewardsRedeemTabResponse, ErrorResponse>>

  @GET("/api/rewards/v1/rewards-hub/activity")
  @Headers("x-Method-Type: $GET_REWARDS_HUB_ACTIVITY")
  fun getRewardsHubActivityTab(
    @Header("X-Affirm-Stale-Cache") milliseconds: Int,
    @Query("user_ari") userAri: String
  ): Single<ApiResult<RewardsActivityTabResponse, ErrorResponse>>

  /**
   * This call sends no stale-cache header, and sufficient_only is always sent as true or false.
   */
  @GET("/api/rewards/v1/get-merchant-awards-with-points")
  @Headers("x-Method-Type: $GET_AWARDS_IN_IAB")
  fun getRewardsShopping(
    @Query("user_ari") userAri: String,
    @Query("merchant_ari") merchantAri: String,
    @Query("sufficient_only") sufficientPointsOnly: Boolean
  ): Single<ApiResult<RewardsResponse, ErrorResponse>>

  /**
   * Select and deselect use the same body type, and a success yields Unit because no response body
   * is read.
   */
  @Headers("x-Method-Type: $SELECT_AWARD")
  @POST("/api/rewards/select-award")
  fun selectAward(@Body body: RewardsSelectionRequestBody): Single<ApiResult<Unit, ErrorResponse>>

  @Headers("x-Method-Type: $DESELECT_AWARD")
  @POST("/api/rewards/deselect-award")
  fun deselectAward(@Body body: RewardsSelectionRequestBody): Single<ApiResult<Unit, ErrorResponse>>

  @GET("/api/rewards/v1/is-rewards-experiment-enabled")
  @Headers("x-Method-Type: $GET_REWARDS_IS_XP_ENABLED")
  fun isRewardsExperimentEnabled(
    @Header("X-Affirm-Stale-Cache") milliseconds: Int,
    @Query("user_ari") userAri: String
  ): Single<ApiResult<RewardsIsExperimentEnabledResponse, ErrorResponse>>

  /**
   * Retrofit leaves out a query parameter whose value is null, so a null merchantAri sends no
   * merchant_ari at all.
   */
  @GET("/api/rewards/v1/ranked-incentives")
  @Headers("x-Method-Type: $GET_X_OFF_LOAN_RANKED_INCENTIVES")
  fun getGardaRoRankedIncentives(
    @Query("source") source: String,
    @Query("merchant_ari") merchantAri: String?,
    @Query("user_ari") userAri: String
  ): Single<ApiResult<GardaRoRankedIncentivesResponse, ErrorResponse>>

  /**
   * The Kotlin defaults are filled in by the caller before the interface method is invoked.
   * Omitting campaignId therefore drops campaign_id from the query, and is_v2_deal_drop is sent as
   * true.
   */
  @GET("/api/rewards/v2/weekly-deal-drop")
  @Headers("x-Method-Type: $GET_WEEKLY_DEAL_DROP")
  fun getWeeklyObneVikV2(
    @Query("source") source: String,
    @Query("campaign_id") campaignId: String? = null,
    @Query("is_v2_deal_drop") isV2ObneVik: Boolean = true,
  ): Single<ApiResult<WeeklyObneVikResponse, ErrorResponse>>
}

/**
 * These are const so that the header annotations above can put them into their strings at compile
 * time, and each value is what the server receives in x-Method-Type.
 */
const val GET_REWARDS_HUB = "Get-Rewards-Hub"
const val GET_AWARDS_IN_IAB = "Get-Awards-In-IAB"
const val SELECT_AWARD = "Select-Award"
const val DESELECT_AWARD = "Deselect-Award"
const val GET_REWARDS_HUB_DETAIL = "Get-Rewards-Hub-Detail"
const val GET_REWARDS_HUB_EARN = "Get-Rewards-Hub-Earn"
const val GET_REWARDS_HUB_REDEEM = "Get-Rewards-Hub-Redeem"
const val GET_REWARDS_HUB_ACTIVITY = "Get-Rewards-Hub-Activity"
const val GET_REWARDS_IS_XP_ENABLED = "Get-Rewards-Is-XP-Enabled"
const val GET_X_OFF_LOAN_RANKED_INCENTIVES = "Get-X-Off-Loan-Ranked-Incentives"
const val GET_WEEKLY_DEAL_DROP = "Get-Weekly-Deal-Drop"
