/*
 * Wraps one loaded ShopState for the deals mall as a single immutable value.
 */
package app.feed.dealsmall

import app.shop.state.ShopState

data class DealsMallStateCache(
  val dealsMallState: ShopState.Loaded
)
