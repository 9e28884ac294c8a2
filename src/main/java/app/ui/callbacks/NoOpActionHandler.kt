/*
 * Drops every ShopAction; the feed preview passes it to ShopPage.
 */
package app.ui.callbacks

import app.feed.action.ShopAction

class NoOpActionHandler : (ShopAction) -> Unit {
  override fun invoke(p1: ShopAction) {
      // do nothing
  }
}
