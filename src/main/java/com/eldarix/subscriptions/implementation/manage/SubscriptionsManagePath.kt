/*
 * Describes the management page's route: an optional update error message and a renew flag, both
 * defaulting to empty or false. It binds the subscriptions_manage_page layout and reports the
 * manage page view. As a DefaultInstrumentProvider, it answers a default-instrument change with a
 * new path.
 */
package com.eldarix.subscriptions.implementation.manage

import analyticspages.SubscriptionPages
import com.eldarix.instruments.network.api.models.Instrument
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import paths.PageOptions as EnvelopePath
import payments.DefaultInstrumentProvider
import subscriptions.R

internal data class SubscriptionsManagePath(
  val updateErrorMessage: String? = null,
  val renewSubscription: Boolean = false
) : EnvelopePath(R.layout.subscriptions_manage_page), DefaultInstrumentProvider {
  /**
   * A new UserViewsPage is built on each read, from SubscriptionPages.managePage().
   */
  override val pageView: UserViewsPage get() = UserViewsPage(SubscriptionPages.managePage())

  // Returns a fresh path with default values, not a copy of this one.
  override fun withDefaultInstrument(defaultInstrument: Instrument): EnvelopePath {
    // defaultInstrument is never read, and updateErrorMessage and renewSubscription go back to
    // null and false.
    return SubscriptionsManagePath()
  }
}
