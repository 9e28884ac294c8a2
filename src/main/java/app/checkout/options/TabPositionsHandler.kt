/*
 * Passes the tab positions, converted into an immutable list, together with the pager state to the
 * indicator drawn by ToggleBannerView.tabIndicator.
 */
package app.checkout.options

import androidx.compose.foundation.pager.PagerState
import app.collections.CollectionsBridge
import androidx.compose.runtime.Composer

internal class TabPositionsHandler(
  private val pagerState: PagerState,
) : (List<*>, Composer, Int) -> Unit {
  override fun invoke(tabPositions: List<*>, composer: Composer, changed: Int) {
    ToggleBannerView.tabIndicator(CollectionsBridge.toImmutableList(tabPositions), pagerState, composer, 0)
  }
}
