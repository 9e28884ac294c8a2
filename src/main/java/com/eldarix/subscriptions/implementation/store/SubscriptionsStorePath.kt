/*
 * Describes the plans store page to navigation: the layout it inflates and the page-view event it
 * reports.
 */
package com.eldarix.subscriptions.implementation.store

import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.mobile.analytics.events.chrono.page.Page
import paths.PageOptions
import subscriptions.R
import subscriptionsanalytics.SubscriptionsAnalytics

/** The plans store: the plans the user can join, or leave. */
internal class SubscriptionsStorePath : PageOptions(R.layout.subscriptions_store_page) {
  override val pageView: UserViewsPage
    get() = UserViewsPage(Page("subscription_store", SubscriptionsAnalytics.pageDomain()))

  /**
   * Any two instances are equal, and hashCode depends only on the class, so all store paths count
   * as the same page.
   */
  override fun equals(other: Any?) = other is SubscriptionsStorePath

  override fun hashCode() = javaClass.hashCode()
}
