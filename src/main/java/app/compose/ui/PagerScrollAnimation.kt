/*
 * When auto-scroll is enabled, animates the dismiss value to zero and moves the pager off the
 * current page, both with one 350 ms tween. onStartAnimation fires first. onEndAnimation fires
 * once the dismiss animation either completes or is cancelled.
 */
package app.compose.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

suspend fun pagerScrollAnimation(
    scope: CoroutineScope,
    isAutoScrollEnabled: Boolean,
    onStartAnimation: (Int) -> Unit,
    currentPage: Int,
    list: List<*>,
    pagerState: PagerState,
    dismissAnimation: Animatable<Float, AnimationVector1D>,
    onEndAnimation: (Int) -> Unit
) {
    if (!isAutoScrollEnabled) return

    val animationSpec: TweenSpec<Float> = tween(350)

    onStartAnimation(currentPage)
    scope.launch {
        // The end callback runs whether the animation finishes or is cancelled
        try {
            dismissAnimation.animateTo(0f, animationSpec)
            onEndAnimation(currentPage)
        } catch (e: CancellationException) {
            onEndAnimation(currentPage)
        }
    }

    // Advances to the next page unless the current one is last. On the last page it scrolls back
    // one instead, so a three-item list on page 2 goes to page 1. That backward scroll is not
    // launched, so it suspends the caller until it ends.
    if (list.size > 1 && currentPage != list.lastIndex) {
        scope.launch {
            pagerState.animateScrollToPage(currentPage + 1, animationSpec = animationSpec)
        }
    } else if (currentPage == list.lastIndex) {
        pagerState.animateScrollToPage(currentPage - 1, animationSpec = animationSpec)
    }
}
