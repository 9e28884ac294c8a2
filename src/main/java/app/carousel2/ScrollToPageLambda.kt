/*
 * Launches, in the given scope, an animated scroll of the pager to one fixed page, so invoke
 * returns before the suspending scroll ends.
 */
package app.carousel2

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScrollToPageLambda(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val page: Int
) : Function0<Unit> {
    override fun invoke() {
        scope.launch {
            pagerState.animateScrollToPage(page)
        }
    }
}
