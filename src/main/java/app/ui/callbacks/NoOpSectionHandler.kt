/*
 * Ignores every section callback; the feed preview hands it to ShopPage.
 */
package app.ui.callbacks

import app.shop.merchant.Section2

class NoOpSectionHandler : (Int, Section2) -> Unit {
  override fun invoke(depth: Int, section: Section2) {
    // do nothing
  }
}
