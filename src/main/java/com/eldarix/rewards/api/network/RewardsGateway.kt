/*
 * Exposes the internal Retrofit service through a public class, so callers outside the module
 * never see the endpoint definitions. Each method passes its arguments to the service method of
 * the same name unchanged and returns its Single as is, with no caching, retry or error mapping
 * here. The only additions are default argument values and turning the source enum into its string
 * for the weekly deal call.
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

/**
 * The constructor is internal because its parameter type is internal, so only code inside this
 * module can build a gateway.
 */
class RewardsGateway internal constructor(
  private val rewardsApiService: RewardsApiService
) {

  /**
   * milliseconds is passed on as the stale-cache header of the request.
   */
  fun getRewardsHub(milliseconds: Int, userAri: String):
      Single<ApiResult<RewardsHubResponse, ErrorResponse>> {
    return rewardsApiService.getRewardsHub(milliseconds, userAri)
  }

  fun getRewardsHubDetailPage(
    milliseconds: Int,
    promoId: String,
    userAri: String
  ): Single<ApiResult<RewardsHubDetailPageResponse, ErrorResponse>> {
    return rewardsApiService.getRewardsHubDetailPage(milliseconds, promoId, userAri)
  }

  fun getRewardsHubEarnTab(
    milliseconds: Int,
    userAri: String
  ): Single<ApiResult<RewardsEarnTabResponse, ErrorResponse>> {
    return rewardsApiService.getRewardsHubEarnTab(milliseconds, userAri)
  }

  fun getRewardsHubRedeemTab(
    milliseconds: Int,
    userAri: String
  ): Single<ApiResult<RewardsRedeemTabResponse, ErrorResponse>> {
    return rewardsApiService.getRewardsHubRedeemTab(milliseconds, userAri)
  }

  fun getRewardsHubActivityTab(
    milliseconds: Int,
    userAri: String
  ): Single<ApiResult<RewardsActivityTabResponse, ErrorResponse>> {
    return rewardsApiService.getRewardsHubActivityTab(milliseconds, userAri)
  }

  /**
   * Leaving sufficientPointsOnly out sends sufficient_only=false.
   */
  fun getRewardsShopping(
    userAri: String,
    merchantAri: String,
    sufficientPointsOnly: Boolean = false
  ): Single<ApiResult<RewardsResponse, ErrorResponse>> {
    return rewardsApiService.getRewardsShopping(
      userAri,
      merchantAri,
      sufficientPointsOnly
    )
  }

  /**
   * Both selection calls complete with Unit on success, so any outcome has to be read from the
   * ApiResult.
   */
  fun selectAward(body: RewardsSelectionRequestBody):
      Single<ApiResult<Unit, ErrorResponse>> {
    return rewardsApiService.selectAward(body)
  }

  fun deselectAward(body: RewardsSelectionRequestBody):
      Single<ApiResult<Unit, ErrorResponse>> {
    return rewardsApiService.deselectAward(body)
  }

  fun isRewardsExperimentEnabled(
    milliseconds: Int,
    userAri: String
  ): Single<ApiResult<RewardsIsExperimentEnabledResponse, ErrorResponse>> {
    return rewardsApiService.isRewardsExperimentEnabled(milliseconds, userAri)
  }

  /**
   * merchantAri defaults to null, which the service drops from the query. Because it sits before
   * the required userAri, a caller who leaves it out must pass userAri by name.
   */
  fun getGardaRoRankedIncentives(
    source: String,
    merchantAri: String? = null,
    userAri: String
  ): Single<ApiResult<GardaRoRankedIncentivesResponse, ErrorResponse>> {
    return rewardsApiService.getGardaRoRankedIncentives(source, merchantAri, userAri)
  }

  /**
   * Callers pick from the enum and its string is sent. isV2ObneVik is not exposed here, so it
   * always goes out as true.
   */
  fun getWeeklyObneVikV2(
    source: WeeklyObneVikSource,
    campaignId: String? = null,
  ): Single<ApiResult<WeeklyObneVikResponse, ErrorResponse>> {
    return rewardsApiService.getWeeklyObneVikV2(
      source = source.value,
      campaignId = campaignId,
    )
  }
}
