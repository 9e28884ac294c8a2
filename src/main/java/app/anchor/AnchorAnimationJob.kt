/*
 * Suspending job that animates the given SwipeableState to End when expanded is true, or to Start
 * otherwise; animateTo suspends until the animation finishes.
 */
package app.anchor

import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState

@OptIn(ExperimentalMaterialApi::class)
class AnchorAnimationJob(private val state: SwipeableState<AnchorState>, private val expanded: Boolean) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val animationEnd = if (expanded) AnchorState.End else AnchorState.Start
    state.animateTo(animationEnd)
  }
}
