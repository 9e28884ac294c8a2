/*
 * Page options for a browser page built on its own layout resource; its page-view event names the
 * in-app browser page and the merchant the path was made for.
 */
package com.eldarix.browser.implementation.ca

import app.browser.ui.LayoutResources
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import inappbrowser.InAppBrowserEvents
import paths.PageOptions

data class BrowserCanadaPath(
  val url: String,
  val merchantAri: String
) : PageOptions(LayoutResources.browser_canada_page) {
  /**
   * A getter, so a fresh event is built on each read.
   */
  override val pageView: UserViewsPage
    get() =
      UserViewsPage(
        page = InAppBrowserEvents.inAppBrowserPage,
        merchantAri = merchantAri
      )
}
