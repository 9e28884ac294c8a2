/*
 * Routes a credit-info response. On success the presenter's creditInfo is filled in. On failure
 * the page's error display is used instead.
 */
package app.editorial

import app.network.result.ApiResult
import app.performance.toHttpException
import com.eldarix.feed.editorialDetails.EditorialDetailsPresenter
import com.eldarix.shopping.commons.network.FinancialCreditInfoResponse

class CreditInfoResponseHandler(private val presenter: EditorialDetailsPresenter) :
    Function1<FinancialCreditInfoResponse, Unit> {

  override fun invoke(response: FinancialCreditInfoResponse) {
    when (response) {
      is FinancialCreditInfoResponse.FinancialCreditInfoSuccessResponse ->
          presenter.creditInfo = response.financialCreditInfo
      is FinancialCreditInfoResponse.FinancialCreditInfoErrorResponse ->
          presenter.page.showError(
              when (val failure = response.failureResponse) {
                is ApiResult.NetworkError -> failure.error
                is ApiResult.ServerErrorResponse -> failure.toHttpException()
              }
          )
    }
  }
}
