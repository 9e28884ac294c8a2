/*
 * Applies a payment-eligibility API result to the verify page. On success it takes the returned
 * eligibility and works out the amount the form would now hold. It flags whether that amount
 * differs from the current one and hands the page a rebuilt LoanPaymentForm. Server errors show
 * the error body, and network errors show the no-internet message. When the page is null, nothing
 * happens in any branch.
 */
package com.eldarix.payment.implementation.loans

import com.eldarix.network.response.ErrorResponse

import com.eldarix.instruments.network.api.models.Ach
import com.eldarix.instruments.network.api.models.Check
import com.eldarix.instruments.network.api.models.CreditCard
import com.eldarix.instruments.network.api.models.DebitCard
import com.eldarix.instruments.network.api.models.Pad
import com.eldarix.payment.network.models.Eligibility
import io.reactivex.rxjava3.functions.Consumer
import java.util.Date
import app.network.result.ApiResult
import app.network.result.ApiResult.NetworkError
import app.network.result.ApiResult.ServerErrorResponse
import app.network.result.ApiResult.SuccessResponse
import payment.LoanPaymentForm

/**
 * Handles payment amount validation API response.
 */
class EligibilityConsumer(
  private val presenter: LoanPaymentVerifier,
  private val formState: LoanPaymentForm,
  private val date: Date
) : Consumer<ApiResult<Eligibility, *>> {
  override fun accept(result: ApiResult<Eligibility, *>) {
    when (result) {
      is SuccessResponse -> presenter.page?.let { page ->
        // Load new payment amount from backend, rebuild form state
        val eligibility = result.body!!

        // The new eligibility and date go in first, so the amount below is worked out against them
        // rather than the old form data.
        val newFormData = formState.formData.copy(eligibility = eligibility, date = date)

        val clock = formState.clock
        val locale = formState.locale

        val eligeibleInstruments =
          if (newFormData.loan.creditCardRepaymentEnabled) {
            setOf(Pad::class.java, Ach::class.java, Check::class.java, CreditCard::class
                .java, DebitCard::class.java)
          } else {
            setOf(Pad::class.java, Ach::class.java, Check::class.java,
                DebitCard::class.java)
          }
        newFormData.loan.userLabel

        val newAmount = newFormData.run {
          // With remainingBalance set, the eligibility's outstanding balance wins. For example, an
          // outstanding balance of 120.00 becomes the new amount even if the form held 100.00.
          // Otherwise the user's customAmount stands.
          if (remainingBalance) {
            // If the eligibility is null or gives no balance, the loan's remaining-balance option
            // is used instead; the !! throws if that option has no amount.
            newFormData.eligibility?.outstandingBalance(locale)
                ?: loan.paymentInfo.remainingBalanceOption(locale).getAmount(locale)!!
          } else {
            customAmount
          }
        }
        // Show that the amount has been corrected
        val isAmountCorrected = newAmount != formState.amount
        // Built from the original formData plus the correction flag, the new eligibility and the
        // date, with the old form's clock and locale carried over.
        val newFormState = LoanPaymentForm(
            formState.formData.copy(
                amountCorrection = isAmountCorrected,
                eligibility = eligibility,
                date = date), clock, locale)
        page.updatePayment(newFormState)
      }
      is ServerErrorResponse -> {
        presenter.page?.showError(error = null, errorResponse = result.body as ErrorResponse?)
      }
      is NetworkError -> {
        presenter.page?.showNoInternetError(result)
      }
    }
  }
}
