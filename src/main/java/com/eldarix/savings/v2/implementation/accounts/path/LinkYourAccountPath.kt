/*
 * Navigation key for the link-your-account page; each read of pageView builds a new UserViewsPage
 * for the unlinked upsell page event.
 */
package com.eldarix.savings.v2.implementation.accounts.path

import app.resources.savings.LayoutIds
import app.savings9.SavingsEvents
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import paths.PageOptions

public class LinkYourAccountPath : PageOptions(
  pageId = LayoutIds.link_your_account_page
) {
  override val pageView: UserViewsPage
    get() = UserViewsPage(SavingsEvents.affirmMoneyCardUnlinkedUpsellPage)
}
