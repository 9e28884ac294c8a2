package app.compose.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer
import app.promotions.PaymentOptionSelector

/**
 * Takes a promotion the user marked as dismissed out of the pager: [onDismissStarted] runs first
 * (the pages hide their close buttons), the card fades and slides up, the pager moves off the
 * page when it is the last one, and then [onDismissed] gets the page's index.
 */
fun Modifier.dismissible(
  isDismissed: Boolean,
  index: Int,
  promotions: PaymentOptionSelector,
  pagerState: PagerState,
  onDismissStarted: (Any?) -> Any?,
  onDismissed: (Int) -> Any?,
): Modifier = composed {
  val progress = remember { Animatable(0f) }
  LaunchedEffect(isDismissed) {
    if (isDismissed) {
      onDismissStarted(null)
      progress.animateTo(1f)
      if (index == promotions.size - 1 && index > 0) pagerState.animateScrollToPage(index - 1)
      onDismissed(index)
    } else {
      progress.snapTo(0f)
    }
  }
  graphicsLayer {
    alpha = 1f - progress.value
    translationY = -size.height * progress.value
  }
}
