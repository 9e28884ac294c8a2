package app.callbacks

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

/**
 * Content of the animated visibility block: shows the copied message
 * while [CopyCardNumberState.copiedLabelVisible] is set.
 */
@Composable
fun AnimatedVisibilityScope.AnimatedSheetContent(
  transitionState: CopyCardNumberState
) {
  // While copiedLabelVisible is false nothing is composed, so CopiedMessage leaves composition
  // entirely.
  if (transitionState.copiedLabelVisible.value) {
    CopiedMessage(copyCardNumberState = transitionState)
  }
}
