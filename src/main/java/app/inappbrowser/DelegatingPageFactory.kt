package app.inappbrowser

import app.browser.PageName
import app.shopping.actions2.ShoppingScreenFactory
import app.shopping.actions2.ShoppingScreenListener
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea

/**
 * Adapts InAppBrowserPresenter.Factory to ShoppingScreenFactory, passing page, origin and the
 * nullable area through unchanged.
 */
internal class DelegatingPageFactory(
  private val factory: InAppBrowserPresenter.Factory
) : ShoppingScreenFactory {
  override fun create(
    page: ShoppingScreenListener,
    origin: PageName,
    area: ProductArea?
  ): InAppBrowserPresenter {
    return factory.create(page, origin, area)
  }
}
