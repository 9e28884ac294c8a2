/*
 * Wraps a StateHolder of loans data and feeds loan responses into it as reducer updates.
 */
package app.loans.state

import app.loading.StateChangeListener
import app.loading.StateHolder
import app.network.result.ApiResult
import com.eldarix.loans.network.api.response.GetLoansResponse
import com.eldarix.network.response.ErrorResponse

class LoansStateHolder(
    initialDataState : LoansDataState,
    transitionCallback : StateChangeListener<LoansDataState>
) {

    @JvmField val store = StateHolder(
        initialState = initialDataState,
        transitionCallback = transitionCallback
    )

    fun onLoansResponse(loansResponse: ApiResult<GetLoansResponse, ErrorResponse>) {
        // The whole ApiResult, success or error, is handed to CurrentLoanUpdateReducer to produce
        // the next state.
        store.updateState(CurrentLoanUpdateReducer(loansResponse))
    }
}
