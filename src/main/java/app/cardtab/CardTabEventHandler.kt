/*
 * Reacts to card tab bus events. A Refresh logs CARD_TAB_REFRESHED with its origin, then asks the
 * presenter to reload the credit info.
 */
package app.cardtab

import analytics.events5.AnalyticsEvent2
import card.CardTabEvent

class CardTabEventHandler(
  private val presenter: CardTabPresenter
) : (CardTabEvent) -> Unit {
  override fun invoke(cardTabEvent: CardTabEvent) {
    when (cardTabEvent) {
      is CardTabEvent.Refresh -> {
        presenter.trackingGateway.logEventDefaults(
            event = AnalyticsEvent2.CARD_TAB_REFRESHED,
            data = mapOf("origin" to cardTabEvent.origin)
        )

        presenter.fetchCreditInfo()
      }
    }
  }
}
