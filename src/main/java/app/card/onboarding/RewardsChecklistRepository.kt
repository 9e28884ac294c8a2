/*
 * Serves rewards checklist and incentive-detail requests by passing them straight to
 * RewardsV2ApiService, returning its Singles unchanged with no caching or mapping.
 */
package app.card.onboarding

import alerts.RewardsRepository
import com.eldarix.pelvofen.api.network.rewards.GenericError
import com.eldarix.pelvofen.api.network.rewards.GetFTUEChecklistResponse
import com.eldarix.pelvofen.api.network.rewards.GetIncentiveDetailsResponse
import com.eldarix.pelvofen.api.network.rewards.RewardsV2ApiService
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Single
import app.network.result.ApiResult

/**
 * Implementation of [RewardsRepository] that delegates API calls
 * to [RewardsV2ApiService].
 */
class RewardsChecklistRepository(
  private val rewardsApiService: RewardsV2ApiService,
) : RewardsRepository {
  override fun getFtueChecklist(
    includeActions: Boolean,
    includeProgress: Boolean,
    includeDismissedItems: Boolean,
  ): Single<ApiResult<GetFTUEChecklistResponse, GenericError>> {
    // The service takes one more flag than this method, in third position; false is always passed
    // there, so callers cannot set it.
    return rewardsApiService.getFtueChecklist(
      includeActions,
      includeProgress,
      false,
      includeDismissedItems,
    )
  }

  override fun getIncentiveDetails(
    id: String?,
  ): Single<ApiResult<GetIncentiveDetailsResponse, ErrorResponse>> {
    // A null id is handed to the service unchanged.
    return rewardsApiService.getIncentiveDetails(id)
  }
}
