/*
 * Handles a tap on the add-ACH option by logging the selection with the presenter's screen name
 * and recording the tap before showing the disclosure.
 */
package addcard.ui

import analytics.events5.AnalyticsEvent2
import android.view.View

/** [View.OnClickListener] which tracks add ACH selected and shows disclosure page */
class AddAchClickListener(
  @JvmField val page: PaymentSelectionLayout
) : View.OnClickListener {
  override fun onClick(v: View?) {
    val presenter = page.presenter
    presenter.trackingGateway.logEventDefaults(
        AnalyticsEvent2.ADD_ACH_SELECTED,
        mapOf("app_context" to presenter.screenName))
    presenter.trackingGateway.trackAction("payment_method_add_ach_tapped")
    // The disclosure gets the same requested types that the presenter reports.
    presenter.page.showDisclosure(presenter.getRequestedTypes())
  }
}
