package app.anchor

import kotlinx.coroutines.CoroutineScope
import swipe.PagerState

class AnchorAnimationJob(private val state: PagerState<AnchorState>, private val expanded: Boolean) : suspend (CoroutineScope) -> Unit {
  /**
   * Animates to End when expanded, otherwise to Start. The scope is not used.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    val animationEnd = if (expanded) AnchorState.End else AnchorState.Start
    state.animateTo(animationEnd)
  }
}
