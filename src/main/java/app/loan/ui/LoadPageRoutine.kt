/*
 * Suspend routine that animates a pager to a fixed page with a default tween, then tells the home
 * handler that the scroll finished.
 */
package app.loan.ui

import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState
import app.card.HomeEvent
import events.UiEventHandler
import kotlinx.coroutines.CoroutineScope

class LoadPageRoutine(
    @JvmField val state: PagerState,
    @JvmField val page: Int,
    @JvmField val eventHandler: UiEventHandler<HomeEvent>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If a scroll is already running, the call does nothing, so no finish event is sent for
        // it.
        if (!state.isScrollInProgress) {
            state.animateScrollToPage(page, animationSpec = tween())
            // This runs only after animateScrollToPage returns. If the animation is cancelled, the
            // event is never sent.
            eventHandler.onEvent(HomeEvent.ScrollToPositionFinished)
        }
    }
}
