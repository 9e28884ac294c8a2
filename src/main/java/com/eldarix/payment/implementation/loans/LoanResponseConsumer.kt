/*
 * Handles a reloaded loan, usually after a failed payment. If the loan is no longer payable, the
 * page is sent home. Otherwise the page's form is rebuilt around the fresh loan, and the earlier
 * failure's error body, if any, is shown.
 */
package com.eldarix.payment.implementation.loans

import com.eldarix.loans.network.api.response.Loan
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.functions.Consumer
import app.network.result.ApiResult
import app.network.result.ApiResult.NetworkError
import app.network.result.ApiResult.ServerErrorResponse
import app.network.result.ApiResult.SuccessResponse
import payment.LoanPaymentForm

/**
 * Handles the loan API response.
 */
class LoanResponseConsumer(
  private val presenter: LoanPaymentVerifier,
  private val failure: ServerErrorResponse<ErrorResponse>?
) : Consumer<ApiResult<Loan?, *>> {
  override fun accept(result: ApiResult<Loan?, *>) {
    when (result) {
      is SuccessResponse ->
        result.body?.let loan@ { loanResponse ->
          (presenter.page)?.let { page ->
            val params = failure?.body

            // Payment is no longer possible, cannot recover.
            if (!loanResponse.loanInfo.isPayable) {
              page.showFailureAndGoHome()
              // Leaves the outer loan@ lambda, so the form is not rebuilt and no error is shown.
              return@loan
            }

            // The cast throws if the page holds another PaymentForm type. The clock and locale
            // come from that existing form.
            page.updatePaymentForm = (page.updatePaymentForm as LoanPaymentForm).run {
              LoanPaymentForm(formData.copy(loan = loanResponse), clock, locale)
            }

            page.showError(error = null, errorResponse = params)
          }
        }
      is ServerErrorResponse -> {
        presenter.page?.showError(error = null, errorResponse = result.body as ErrorResponse?)
      }
      is NetworkError -> {
        // A network error shows its own error instead of the earlier payment failure.
        presenter.page?.showError(error = result.error, errorResponse = null)
      }
    }
  }
}
