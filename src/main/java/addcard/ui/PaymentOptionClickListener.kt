package addcard.ui

import analytics.events5.AnalyticsEvent2
import android.view.View
import android.view.ViewGroup
import com.eldarix.feed.merchantDetails.MerchantDetailsPage

/**
 * [View.OnClickListener] whose behaviour is selected by [type]: 0 tracks add debit card selected and
 * passes the requested types to the page, any other value expects a [MerchantDetailsPage].
 */
class PaymentOptionClickListener(
  @JvmField val group: ViewGroup,
  @JvmField val type: Int
) : View.OnClickListener {
  override fun onClick(v: View) {
    when (type) {
      0 -> {
        // Type 0 requires group to be a PaymentSelectionLayout. Any other layout makes this cast
        // throw ClassCastException.
        val presenter = (group as PaymentSelectionLayout).presenter
        presenter.trackingGateway.logEventDefaults(
            AnalyticsEvent2.ADD_DEBIT_CARD_SELECTED,
            mapOf("app_context" to presenter.screenName))
        presenter.trackingGateway.trackAction("payment_method_add_card_tapped")
        // Both tracking calls run before the requested types are passed to the page.
        presenter.page.setSupportedTypes(presenter.getRequestedTypes())
      }
      else -> {
        group as MerchantDetailsPage
      }
    }
  }
}
