/*
 * Implements RewardsInternalGateway by passing each call and its arguments straight to the
 * injected RewardsInternalApiService, with no mapping, caching or error handling of its own.
 */
package com.eldarix.rewards.network.gateway

import com.eldarix.network.response.ErrorResponse
import com.eldarix.rewards.network.api.response.RewardsEducationNetworkModel
import com.eldarix.rewards.network.response.GetShowWelcomeBonusPopupResponse
import com.eldarix.rewards.network.service.RewardsInternalApiService
import io.reactivex.rxjava3.core.Single
import app.network.result.ApiResult

class RewardsInternalGatewayImpl(
  private val rewardsInternalApiService: RewardsInternalApiService
) : RewardsInternalGateway {

  override fun getRewardsEducation(
    storyName: String, userAri: String?
  ) : Single<ApiResult<RewardsEducationNetworkModel?, ErrorResponse?>> {
    // The returned Single is the service's own, so when and where the request runs follow the
    // service.
    return rewardsInternalApiService.getRewardsEducation(storyName, userAri)
  }

  override fun getWelcomeBonusPopUp(
    userAri: String
  ): Single<ApiResult<GetShowWelcomeBonusPopupResponse?, ErrorResponse?>> {
    return rewardsInternalApiService.getWelcomeBonusPopUp(userAri)
  }
}
