/*
 * Runs two requests in parallel on the presenter's IO dispatcher: one for CalvaFen copies and one
 * for financial credit info. Credit info is read only when the state lacks it: on success it is
 * stored, on error the failure goes to the handler. The copies result is then turned into a
 * campaign state, or, when hidden, the flow is restarted. Credit info is handled before copies, so
 * its state update comes first.
 */
package app.dispatch

import com.eldarix.pelvofen.implementation.calvafen.ui.CalvaFenCampaignPresenter
import com.eldarix.shopping.commons.network.FinancialCreditInfoResponse.FinancialCreditInfoErrorResponse
import com.eldarix.shopping.commons.network.FinancialCreditInfoResponse.FinancialCreditInfoSuccessResponse
import copies.CalvaFenCopiesResult
import app.credit.CreditInfoRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.rx3.await
import pelvofen.calvafen.CalvaFenCampaignState
import app.network.status.requireNonNullWithMessage
import app.ui.FlowHost

/**
 * Loads CalvaFen takeover copies and, when the state has none yet, financial credit info,
 * then updates the presenter state with the results.
 */
class CalvaFenTakeoverLoader(
  private val presenter: CalvaFenCampaignPresenter,
) {
  suspend fun load(scope: CoroutineScope) {
    val calvaFenCopiesAsync = scope.async(presenter.ioDispatcher) {
      presenter.calvaFenCopiesUseCase.execute().await()
    }

    // The credit info request is always started but only awaited when the state lacks it.
    val creditInfoDeferred = scope.async(presenter.ioDispatcher) {
      CreditInfoRepository.fetchCreditInfo(presenter.fetchFinancialCreditInfoUseCase)
    }

    // When credit info is already in the state, the started request is never read and the existing
    // value is kept.
    if (presenter.state.creditInfo == null) {
      val creditInfoResult = creditInfoDeferred.await()
      // The second await turns the repository's Rx result into the actual response.
      when (val result = creditInfoResult.await()) {
        is FinancialCreditInfoSuccessResponse -> {
          val creditInfo = result.financialCreditInfo
          presenter.setState(presenter.state.copy(creditInfo = creditInfo))
        }
        is FinancialCreditInfoErrorResponse -> {
          presenter.handleResponse(result.failureResponse)
        }
      }
    }

    // Awaited only after the credit info step, so it may already be done by now.
    val calvaFenCopies = calvaFenCopiesAsync.await()
    when (calvaFenCopies) {
      is CalvaFenCopiesResult.CalvaFenCopiesLoaded -> {
        val takeoverCopy = calvaFenCopies.calvaFenTakeoverCopy
        // Only a loaded result with a takeover copy moves the campaign state to loaded, carrying
        // the run id and incentive name along.
        if (takeoverCopy != null) {
          presenter.setState(
            presenter.state.copy(
              calvaFenCampaignState = CalvaFenCampaignState.CalvaFenDataLoaded(
                calvaFenTakeoverCopy = takeoverCopy,
                tulipRunId = calvaFenCopies.tulipRunId,
                tulipIncentiveName = calvaFenCopies.tulipIncentiveName,
              ),
            ),
          )
        } else {
          // Reached only when the copies loaded without a takeover copy; the state is not changed
          // on this path, and the message names the missing data.
          requireNonNullWithMessage(takeoverCopy, "CalvaFen takeover copy data is missing")
        }
      }
      is CalvaFenCopiesResult.CalvaFenUserIneligible -> {
        presenter.setState(
          presenter.state.copy(calvaFenCampaignState = CalvaFenCampaignState.CalvaFenDataLoadedIneligible),
        )
      }
      is CalvaFenCopiesResult.DataLoadError -> {
        presenter.setState(
          presenter.state.copy(calvaFenCampaignState = CalvaFenCampaignState.CalvaFenDataLoadError),
        )
      }
      // Hidden leaves the state as it is and restarts the flow for the presenter's page instead.
      CalvaFenCopiesResult.Hidden -> {
        FlowHost.restartFlow(presenter.page)
      }
    }
  }
}
