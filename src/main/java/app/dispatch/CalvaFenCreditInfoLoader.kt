/*
 * Shows the page loader, fetches financial credit info on the presenter's IO dispatcher, then
 * either stores it in the presenter state and builds a virtual card from it, or passes the failure
 * to the presenter. The loader flag is cleared once either branch finishes.
 */
package app.dispatch

import com.eldarix.pelvofen.implementation.calvafen.ui.CalvaFenCampaignPresenter
import com.eldarix.shopping.commons.network.FinancialCreditInfoResponse.FinancialCreditInfoErrorResponse
import com.eldarix.shopping.commons.network.FinancialCreditInfoResponse.FinancialCreditInfoSuccessResponse
import app.credit.CreditInfoRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.rx3.await

/**
 * Loads financial credit info for the CalvaFen campaign while the page loader is shown,
 * then stores it in the presenter state and creates the virtual card from it.
 */
class CalvaFenCreditInfoLoader(
    private val presenter: CalvaFenCampaignPresenter
) {
    suspend fun load(scope: CoroutineScope) {
        presenter.state = (
            presenter.state.copy(showPageLoading = true)
        )

        // The async block is awaited right away, so load suspends until the fetch finishes.
        val creditInfoResultDeferred = scope.async(presenter.ioDispatcher) {
            presenter.fetchFinancialCreditInfoUseCase.fetchCreditInfo()
        }

        // The deferred holds an Rx source, so it is awaited once to get that source and again to
        // get the response.
        val creditInfoResult = creditInfoResultDeferred.await()

        when (val result = creditInfoResult.await()) {
            is FinancialCreditInfoSuccessResponse -> {
                // The state holds the credit info before createVirtualCard runs.
                presenter.state = (
                    presenter.state.copy(
                        creditInfo = result.financialCreditInfo
                    )
                )
                presenter.createVirtualCard(result.financialCreditInfo)
            }
            is FinancialCreditInfoErrorResponse -> {
                presenter.handleResponse(result.failureResponse)
            }
        }

        // Runs after both the success and the error branch.
        presenter.state = (
            presenter.state.copy(
                showPageLoading = false
            )
        )
    }
}
