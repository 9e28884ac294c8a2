package app.anchor

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

class AnchorCallback(
  private val target: HapticFeedback,
  private val onEnd: () -> Unit,
) : (AnchorState) -> Boolean {
  /**
   * Settling on End performs the long-press haptic (type 0) and then calls onEnd; Start does nothing. Always returns true.
   */
  override fun invoke(anchor: AnchorState): Boolean {
    when (anchor) {
      AnchorState.Start -> {}
      AnchorState.End -> {
        target.performHapticFeedback(HapticFeedbackType.LongPress)
        onEnd()
      }
    }
    return true
  }
}
