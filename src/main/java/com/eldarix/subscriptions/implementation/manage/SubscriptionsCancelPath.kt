/*
 * Carries the plan name, plan ari and cancellation copy that the cancel screen needs. It ties the
 * page to the subscriptions_cancel_page layout and reports a view of the "subscription_cancel"
 * page.
 */
package com.eldarix.subscriptions.implementation.manage

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.mobile.analytics.events.chrono.page.Page
import paths.PageOptions as EnvelopePath
import subscriptionsanalytics.SubscriptionsAnalytics as PageProduct
import subscriptions.R

internal data class SubscriptionsCancelPath(
  val planName: String,
  val planAri: String,
  val cancellationCopy: AffirmCopy
) : EnvelopePath(R.layout.subscriptions_cancel_page) {
  /**
   * A custom getter builds a new UserViewsPage on every read.
   */
  override val pageView get() = UserViewsPage(
    page = Page(
      name = "subscription_cancel",
      productArea = PageProduct.pageDomain()
    )
  )
}
