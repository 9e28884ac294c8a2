/*
 * Folds one current-loans API result into the state. A success appends its body after any pages
 * already loaded and carries over the existing snapshot unchanged. A network or server error
 * replaces the current loans state with the failed state, which toListState reports as an error.
 */
package app.loans.state

import com.eldarix.network.response.ErrorResponse
import app.network.result.ApiResult
import com.eldarix.loans.network.api.response.GetLoansResponse

/**
 * Class encapsulating the logic which reduces state with the current loan API response.
 */
class CurrentLoanUpdateReducer(
    private val pageAction: ApiResult<GetLoansResponse, ErrorResponse>
) : (LoansDataState) -> LoansDataState {
    override fun invoke(oldState: LoansDataState): LoansDataState {
        return when (pageAction) {
            is ApiResult.SuccessResponse -> {
                // A loading or failed current state gives null here, so the first successful body
                // becomes the only page.
                val oldCurrentLoansState = oldState.currentLoansState as? CurrentLoansLoaded
                val oldLoanResponses = oldCurrentLoansState?.loanResponses.orEmpty()
                // The !! throws if a success response has a null body.
                val newLoanResponses = oldLoanResponses + listOf(pageAction.body!!)
                // Unlike UpdateLoanSummary, this keeps the old snapshot rather than replacing it
                // with the old pages.
                val previousLoanResponses = (oldState.currentLoansState as? CurrentLoansLoaded)
                    ?.previousLoanResponses.orEmpty()
                oldState.copy(
                    currentLoansState = CurrentLoansLoaded(
                        loanResponses = newLoanResponses,
                        previousLoanResponses = previousLoanResponses
                    )
                )
            }
            is ApiResult.NetworkError,
            is ApiResult.ServerErrorResponse -> oldState.copy(currentLoansState = CurrentLoansFailedState.INSTANCE)
        }
    }
}
