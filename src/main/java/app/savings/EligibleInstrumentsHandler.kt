/*
 * Renders the eligible-instruments response on the select-instrument screen by casting the
 * presenter's loadingState to SavingsSelectInstrumentPage: success prepares the root view and then
 * lists the body's instruments, a network error shows the no-internet state, and a server error
 * shows the error state.
 */
package app.savings

import com.eldarix.network.response.ErrorResponse
import com.eldarix.savings.api.network.models.EligibleInstrumentsResponse
import com.eldarix.savings.implementation.SavingsSelectInstrumentPage
import com.eldarix.savings.implementation.SavingsSelectInstrumentPresenter
import app.network.result.ApiResult

class EligibleInstrumentsHandler(
    val presenter: SavingsSelectInstrumentPresenter,
) : (ApiResult<EligibleInstrumentsResponse?, ErrorResponse?>) -> Unit {

    override fun invoke(result: ApiResult<EligibleInstrumentsResponse?, ErrorResponse?>) {
        // A success whose body is null fails the EligibleInstrumentsResponse cast and throws
        // instead of showing an empty list.
        when (result) {
            is ApiResult.SuccessResponse -> {
                (presenter.loadingState as SavingsSelectInstrumentPage).prepareRootView()

                (presenter.loadingState as SavingsSelectInstrumentPage).showInstruments(
                    instruments = (result.body as EligibleInstrumentsResponse).instruments,
                )
            }

            is ApiResult.NetworkError -> {
                (presenter.loadingState as SavingsSelectInstrumentPage).showNoInternetError(result)
            }

            is ApiResult.ServerErrorResponse -> {
                (presenter.loadingState as SavingsSelectInstrumentPage).showError(result as ApiResult.ServerErrorResponse<ErrorResponse>)
            }
        }
    }
}
