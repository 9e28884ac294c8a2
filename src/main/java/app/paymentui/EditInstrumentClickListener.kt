package app.paymentui

import analytics.events5.AnalyticsEvent2
import android.view.View
import com.eldarix.payment.implementation.loans.VerifyPaymentPage

/**
 * On click, should go to the edit instrument page for given form
 */
internal class EditInstrumentClickListener(
  private val page: VerifyPaymentPage
) : View.OnClickListener {

  override fun onClick(view: View) {
    // The event is logged before navigating, with the form's extras as its payload.
    page.trackingGateway.logEvent(
      AnalyticsEvent2.VERIFY_PAYMENT_EDIT_INSTRUMENT,
      page.updatePaymentForm.extras
    )
    val path = page.paymentPathProvider.createEditPaymentInstrumentPath(page.updatePaymentForm)
    page.flowNavigation.navigate(page.context, path)
  }
}
