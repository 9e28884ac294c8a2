/*
 * Acts as a callback that splits a financial credit info response into a success path, where the
 * installment info goes to onSuccess, and a failure path, where the error is shown on the
 * presenter's page.
 */
package app.search2

import analytics.events5.AnalyticsEvent2
import app.network.result.ApiResult
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.search.implementation.universalsearch.UniversalSearchPresenter
import com.eldarix.shopping.commons.network.FinancialCreditInfoResponse

internal class CreditInfoResponseHandler(
    private val onSuccess: (InstallmentInfo) -> Unit,
    private val presenter: UniversalSearchPresenter,
) : (FinancialCreditInfoResponse) -> Unit {
    override fun invoke(response: FinancialCreditInfoResponse) {
        when (response) {
            is FinancialCreditInfoResponse.FinancialCreditInfoSuccessResponse -> {
                onSuccess(response.financialCreditInfo)
            }
            is FinancialCreditInfoResponse.FinancialCreditInfoErrorResponse -> when (val error = response.failureResponse) {
                is ApiResult.NetworkError -> {
                    // Only network errors are logged to analytics before they are shown; a server
                    // error response is shown without any event.
                    presenter.trackingGateway.logEvent(AnalyticsEvent2.IA_UNIVERSAL_SEARCH_FINANCIAL_NETWORK_ERROR)
                    presenter.page.showNoInternetError(error)
                }
                is ApiResult.ServerErrorResponse -> {
                    presenter.page.showError(error)
                }
            }
        }
    }
}
