/*
 * Handles a click according to kind. Kind 0 asks the add-ACH account view to confirm its details.
 * Any other kind logs the edit-amount event on a verify-payment page, then navigates to the edit
 * loan payment path with that page's current form.
 */
package app.ach.ui

import analytics.events5.AnalyticsEvent2
import android.view.View
import android.view.ViewGroup
import com.eldarix.payment.implementation.loans.EditLoanPaymentPath
import com.eldarix.payment.implementation.loans.VerifyPaymentPage

class LoanPaymentClickListener(
  private val group: ViewGroup,
  private val kind: Int,
) : View.OnClickListener {
  override fun onClick(view: View?) {
    when (kind) {
      0 -> (group as AddAchAccountView).confirmAccountDetails()
      else -> {
        val page = group as VerifyPaymentPage
        page.trackingGateway.logEvent(
          AnalyticsEvent2.VERIFY_PAYMENT_EDIT_AMOUNT,
          page.updatePaymentForm.extras,
        )
        page.flowNavigation.navigate(page.context, EditLoanPaymentPath(page.updatePaymentForm))
      }
    }
  }
}
