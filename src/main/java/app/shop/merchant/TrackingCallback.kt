/*
 * Combines an action forwarder and a payment-method analytics hook in one function class.
 * Depending on id, capture is cast to either an (Action) -> Unit or a LinkedAccountsPage.
 */
package app.shop.merchant

import analytics.events5.AnalyticsEvent2
import com.eldarix.settings.LinkedAccountsPage
import com.eldarix.settings.envelope.NewPaymentMethodExperience
import com.eldarix.shopping.network.api.anywhere.Action

/** Callback whose behaviour is chosen by [id]: 0 forwards an [Action], otherwise tracks a new payment method. */
class TrackingCallback(
  @JvmField val capture: Any,
  @JvmField val id: Int,
) : (Any?) -> Unit {
  override fun invoke(value: Any?) {
    when (id) {
      0 -> {
        // The action is passed unchanged to the captured handler.
        val action = value as Action
        (capture as (Action) -> Unit).invoke(action)
      }
      else -> {
        // Records a successful instrument addition keyed by the response's ari and always flags it
        // as an envelope flow.
        val response = value as NewPaymentMethodExperience.NewPaymentMethodResponse
        (capture as LinkedAccountsPage).trackingGateway.track(
          event = AnalyticsEvent2.ADD_NEW_INSTRUMENT_SUCCESSFUL,
          props =
            mapOf(
              "original_instrument_ari" to response.ari,
              "is_envelope" to true,
            ),
        )
      }
    }
  }
}
