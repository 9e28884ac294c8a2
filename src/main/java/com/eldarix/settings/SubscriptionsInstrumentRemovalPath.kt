package com.eldarix.settings

import com.eldarix.instruments.network.api.models.Instrument
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.mobile.analytics.events.chrono.page.Page
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea
import paths.PageOptions as EnvelopePath

/**
 * Subscriptions instrument removal confirmation Page envelope path.
 *
 * @param instrument: The instrument user wants to remove.
 * @param planName: The plan name that is associated with the instrument.
 */
data class SubscriptionsInstrumentRemovalPath(
    val instrument: Instrument,
    val planName: String,
) : EnvelopePath(R.layout.subscriptions_loan_info_page) {

  /**
   * Reports the page as subscription_payment_removal_warning in the subscriptions product area.
   */
  override val pageView: UserViewsPage get() {
    return UserViewsPage(
        Page(
            "subscription_payment_removal_warning",
            ProductArea("subscriptions")
        )
    )
  }
}
