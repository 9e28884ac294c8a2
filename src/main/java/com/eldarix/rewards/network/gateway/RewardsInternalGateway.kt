/*
 * Declares the rewards network calls, each returning a Single of ApiResult that carries a nullable
 * body or a nullable ErrorResponse.
 */
package com.eldarix.rewards.network.gateway

import com.eldarix.network.response.ErrorResponse
import com.eldarix.rewards.network.api.response.RewardsEducationNetworkModel
import com.eldarix.rewards.network.response.GetShowWelcomeBonusPopupResponse
import io.reactivex.rxjava3.core.Single
import app.network.result.ApiResult

interface RewardsInternalGateway {

  /**
   * userAri may be null here, unlike in getWelcomeBonusPopUp.
   */
  fun getRewardsEducation(
    storyName: String, userAri: String?
  ): Single<ApiResult<RewardsEducationNetworkModel?, ErrorResponse?>>

  fun getWelcomeBonusPopUp(
    userAri: String
  ): Single<ApiResult<GetShowWelcomeBonusPopupResponse?, ErrorResponse?>>
}
