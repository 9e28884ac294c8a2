/*
 * Animates the pager to index and reports the shown tab only after the animation finishes. If the
 * coroutine is cancelled first, no event is sent.
 */
package app.checkout.options

import app.card.HomeEvent
import androidx.compose.foundation.pager.PagerState
import events.UiEventHandler
import kotlinx.coroutines.CoroutineScope

internal class ScrollToTabCoroutine(
  private val pagerState: PagerState,
  private val index: Int,
  private val onEvent: UiEventHandler<HomeEvent>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    pagerState.animateScrollToPage(index)
    onEvent?.handle(HomeEvent.PayStateToggleTabShown(index))
  }
}
