/*
 * Turns an incentives API result into a RewardsState wrapped in Single.just. Only a successful
 * response with at least one eligible incentive yields RewardsLoadedState, which carries the whole
 * response body; every other outcome yields RewardsDisabled.
 */
package app.merchant

import app.incentives.actions.RewardsState
import app.network.result.ApiResult
import com.eldarix.feed.merchantDetails.MerchantDetailsPresenter
import com.eldarix.incentives.network.api.response.gardaro.GardaRoRankedIncentivesResponse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class IncentiveResponseMapper<T : ApiResult<*, *>>(private val presenter: MerchantDetailsPresenter) :
  Function<T, Single<RewardsState>> {

  override fun apply(response: T): Single<RewardsState> {
    // Errors and a null or empty incentive list both disable rewards; a success body must be a
    // non-null GardaRoRankedIncentivesResponse or this throws.
    return when (response) {
      is ApiResult.NetworkError, is ApiResult.ServerErrorResponse<*> -> Single.just(RewardsState.RewardsDisabled)
      is ApiResult.SuccessResponse<*> -> {
        (response.body!! as GardaRoRankedIncentivesResponse).let { body ->
          if (body.eligibleIncentives.isNullOrEmpty()) {
            Single.just<RewardsState>(RewardsState.RewardsDisabled)
          } else {
            // The impression event is sent at mapping time, once per loaded response, before the
            // loaded state is emitted.
            presenter.trackingGateway.trackEvent("incentive_reminder_mdp_card_impression")
            Single.just<RewardsState>(RewardsState.RewardsLoadedState(body))
          }
        }
      }
    }
  }

}
