/*
 * Jumps the pager to index without animation, then reports the shown tab to onEvent if one is
 * present, so the event follows the completed jump.
 */
package app.checkout.options

import app.card.HomeEvent
import androidx.compose.foundation.pager.PagerState
import events.UiEventHandler
import kotlinx.coroutines.CoroutineScope

internal class ScrollToTabTrackingCoroutine(
  private val pagerState: PagerState,
  private val index: Int,
  private val onEvent: UiEventHandler<HomeEvent>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    pagerState.scrollToPage(index)
    onEvent?.handle(HomeEvent.PayStateToggleTabShown(index))
  }
}
