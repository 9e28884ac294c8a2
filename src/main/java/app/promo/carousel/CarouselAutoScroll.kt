/*
 * Advances the pager one page every five seconds with an 800 ms animation, wrapping after the last
 * page, until the shared stopped flag turns true; the flag is rechecked after each scroll and
 * wait.
 */
package app.promo.carousel

import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlinx.coroutines.yield

internal class CarouselAutoScroll(
    private val pagerState: PagerState,
    private val state: CarouselState,
    private val hardCodedCount: Int,
    private val stopped: MutableState<Boolean>
) {
    suspend fun run() {
        if (stopped.value) return
        yield()
        delay(5000L)
        while (true) {
            if (stopped.value) return
            val total = (state as CarouselState.LoadedState).items.size + hardCodedCount
            // With 3 items and 1 hard-coded page, page 3 wraps to 0.
            val next = (pagerState.currentPage + 1) % total
            pagerState.animateScrollToPage(
                next,
                animationSpec = tween(800)
            )
            if (stopped.value) return
            yield()
            delay(5000L)
        }
    }
}
