package app.compose.ui

import Cw.g_2
import W.R0_2
import W.b_2
import W.m_2
import W.p_2
import app.checkout.compose.d0_2
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

suspend fun pagerScrollAnimation(
    scope: CoroutineScope,
    isAutoScrollEnabled: Boolean,
    onStartAnimation: (Int) -> Unit,
    currentPage: Int,
    list: List<*>,
    pagerState: g0.b_2,
    dismissAnimation: b_2<Float, p_2>,
    onEndAnimation: (Int) -> Unit
) {
    // With auto-scroll off this returns before either callback fires.
    if (!isAutoScrollEnabled) return

    val animationSpec: R0_2<Float> = m_2.e(350, 0, null, 6)

    onStartAnimation(currentPage)
    g_2.c(scope, null, null, {
        // The end callback runs whether the animation finishes or is cancelled
        try {
            b_2.c(dismissAnimation, 0f, animationSpec, null, 12)
            onEndAnimation(currentPage)
        } catch (e: CancellationException) {
            // Cancellation is caught rather than rethrown, so onEndAnimation still gets the same
            // page index.
            onEndAnimation(currentPage)
        }
    }, 3)

    if (list.size > 1 && currentPage != list.lastIndex) {
        g_2.c(scope, null, null, {
            d0_2.g(pagerState, currentPage + 1, animationSpec, 2)
        }, 3)
    } else if (currentPage == list.lastIndex) {
        d0_2.g(pagerState, currentPage - 1, animationSpec, 2)
    }
}
