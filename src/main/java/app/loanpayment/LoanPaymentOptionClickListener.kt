/*
 * Handles a tap on a loan payment option: the page's form is copied with that option applied, the
 * choice is logged with the new form's extras, and then payment verification opens.
 */
package app.loanpayment

import android.view.View
import analytics.events5.AnalyticsEvent2
import com.eldarix.payment.implementation.loans.EditLoanPaymentPage
import com.eldarix.payment.implementation.loans.VerifyPaymentPath
import com.eldarix.payment.network.api.response.UIPaymentOption

/**
 * Loan payment option clicked. Continues to payment verification screen.
 */
class LoanPaymentOptionClickListener(
    private val page: EditLoanPaymentPage,
    private val paymentOption: UIPaymentOption
) : View.OnClickListener {

  override fun onClick(v: View) {
    val loanPaymentForm = page.loanPaymentForm.withPaymentOption(paymentOption)
    // Logging uses the updated form's extras rather than those of the page's original form.
    page.trackingGateway.logEvent(AnalyticsEvent2.LOAN_PAYMENT_AMOUNT_SELECTED, loanPaymentForm.extras)
    page.flowNavigation.navigateTo(page.context, VerifyPaymentPath(loanPaymentForm), false)
  }
}
