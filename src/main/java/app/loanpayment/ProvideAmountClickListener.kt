/*
 * Handles a tap on the provide-amount option: it logs the event with the current form's extras and
 * opens the custom amount screen carrying that same form.
 */
package app.loanpayment

import analytics.events5.AnalyticsEvent2
import android.view.View
import com.eldarix.payment.implementation.loans.EditCustomAmountLoanPaymentPath
import com.eldarix.payment.implementation.loans.EditLoanPaymentPage

/**
 * Provide amount clicked. Continues to custom amount screen.
 */
class ProvideAmountClickListener(private val page: EditLoanPaymentPage) : View.OnClickListener {

  override fun onClick(v: View) {
    val loanPaymentForm = page.loanPaymentForm
    page.trackingGateway.logEvent(AnalyticsEvent2.LOAN_PAYMENT_PROVIDE_AMOUNT_SELECTED, loanPaymentForm.extras)
    page.flowNavigation.navigateTo(page.context, EditCustomAmountLoanPaymentPath(loanPaymentForm))
  }
}
