package app.promo.carousel

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState

/**
 * Only ever sets the shared flag to true; nothing here clears it.
 */
internal class CarouselSettleWatcher(
    private val pagerState: PagerState,
    private val settled: MutableState<Boolean>
) {
    // Any user interaction with the pager marks the flag, which stops auto-scrolling.
    suspend fun run() {
        pagerState.interactionSource.interactions.collect { settled.value = true }
    }
}
