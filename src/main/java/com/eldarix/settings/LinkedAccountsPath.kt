/*
 * Navigation key for the payment-methods list page. It names linked_accounts_page as the layout
 * and supplies the analytics page view and impression event.
 */
package com.eldarix.settings

import analytics.events5.AnalyticsEvent2
import analytics.events5.StandardNamed
import app.analytics.pages2.SecurityCenterPages
import app.resources7.LayoutResources
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.mobile.analytics.events.chrono.page.Page

/**
 * This plain class has no fields and is not a data class, so two instances are equal only if they
 * are the same object.
 */
class LinkedAccountsPath : paths.PageOptions(pageId = LayoutResources.linked_accounts_page) {
  /**
   * A new UserViewsPage is built on every read.
   */
  override val pageView: UserViewsPage
    get() = UserViewsPage(
        Page(
            name = "payment_methods",
            productArea = SecurityCenterPages.accountArea
        )
    )
  override fun getError(): StandardNamed? =
    AnalyticsEvent2.IA_PROFILE_LINKED_ACCOUNTS_IMPRESSION
}
