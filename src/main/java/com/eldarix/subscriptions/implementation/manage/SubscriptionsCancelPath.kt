package com.eldarix.subscriptions.implementation.manage

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.mobile.analytics.events.chrono.page.Page
import paths.PageOptions as EnvelopePath
import products.PageProduct
import res.Layouts

internal data class SubscriptionsCancelPath(
  val planName: String,
  val planAri: String,
  val cancellationCopy: AffirmCopy
) : EnvelopePath(Layouts.subscriptions_cancel_page) {
  /**
   * The page name is fixed. The product is looked up each time the event is built and is not
   * stored in the path.
   */
  override fun userViewsPage() = UserViewsPage(
    page = Page(
      name = "subscription_cancel",
      product = PageProduct.get()
    )
  )
}
