/*
 * Applies a ranked-incentives fetch result to the offers screen state held in viewModel.viewModel.
 * Network and server errors both set showError and stop loading. Success stores the body, stops
 * loading and logs the see-all-offers impression.
 */
package app.renmetia

import app.network.result.ApiResult
import rewards.analytics.IncentiveAnalytics
import com.eldarix.incentives.implementation.offers.GardaRoOffersPresenter
import com.eldarix.incentives.network.api.response.gardaro.GardaRoRankedIncentivesResponse
import com.eldarix.network.response.ErrorResponse

class OffersActionHandler(
    private val viewModel: GardaRoOffersPresenter,
) : (ApiResult<GardaRoRankedIncentivesResponse, ErrorResponse>) -> Unit {
    override fun invoke(it: ApiResult<GardaRoRankedIncentivesResponse, ErrorResponse>) {
        when (it) {
            is ApiResult.NetworkError -> {
                val stateHolder = viewModel.viewModel
                // Each branch writes a copy of current back into state.value, so fields not named
                // keep their values.
                stateHolder.state.value = stateHolder.current.copy(
                    showError = true, isLoading = false,
                )
            }
            is ApiResult.ServerErrorResponse -> {
                val stateHolder = viewModel.viewModel
                stateHolder.state.value = stateHolder.current.copy(
                    showError = true, isLoading = false,
                )
            }
            is ApiResult.SuccessResponse -> {
                val stateHolder = viewModel.viewModel
                // body must be non-null here. Otherwise !! throws NullPointerException before
                // isLoading is cleared and before the impression is logged.
                stateHolder.state.value = stateHolder.current.copy(
                    response = it.body!!, isLoading = false,
                )
                // Logged only after a successful response has been stored, never for errors.
                viewModel.trackingGateway.trackImpression(IncentiveAnalytics.seeAllOffersImpressedEvent)
            }
        }
    }
}
