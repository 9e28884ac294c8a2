package app.checkout.options

import app.checkout.compose.CheckoutState
import app.collections.CollectionsBridge
import androidx.compose.runtime.Composer

internal class TabPositionsHandler(
  private val pagerState: CheckoutState,
) : (List<*>, Composer, Int) -> Unit {
  override fun invoke(tabPositions: List<*>, composer: Composer, changed: Int) {
    // Positions are turned into an immutable list before the indicator is drawn for pagerState.
    ToggleBannerView.tabIndicator(CollectionsBridge.toImmutableList(tabPositions), pagerState, composer, 0)
  }
}
