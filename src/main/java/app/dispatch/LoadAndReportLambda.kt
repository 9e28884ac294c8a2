/*
 * Runs incentive activation for a campaign presenter as a suspending block. It awaits the
 * activation result, then either launches HandleSuccessLambda or sets the presenter's current
 * state to a copy carrying DataLoadError. Any result that is not a SuccessResponse counts as a
 * failure.
 */
package app.dispatch

import com.eldarix.pelvofen.implementation.calvafen.ui.CalvaFenCampaignPresenter
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import app.network.result.ApiResult
import app.tls2.SingleAwaiter
import calvafen.CalvaFenCampaignStatus

// Activates the incentive; on success launches the follow-up work, otherwise shows the load error state.
class LoadAndReportLambda(
    @JvmField val presenter: CalvaFenCampaignPresenter,
    @JvmField val planCacheDataResolver: String,
    @JvmField val incrementCounterUseCase: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val single = presenter.xOffActivateIncentiveUseCase.activate(planCacheDataResolver, incrementCounterUseCase)
        val result = SingleAwaiter.await(single)
        if (result is ApiResult.SuccessResponse) {
            // The follow-up is launched in presenter.scope rather than in the scope passed to
            // invoke, so it runs under the presenter's scope.
            presenter.scope.launch(block = HandleSuccessLambda(presenter, null))
        } else {
            presenter._currentState = presenter._currentState.copy(CalvaFenCampaignStatus.DataLoadError)
        }
    }
}
