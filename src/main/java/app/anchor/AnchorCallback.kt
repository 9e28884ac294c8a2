package app.anchor

import app.haptics.ClipboardHelper

class AnchorCallback(
  private val target: ClipboardHelper,
  private val onEnd: () -> Unit,
) : (AnchorState) -> Boolean {
  /**
   * Settling on End calls perform(0) and then onEnd; Start does nothing. Always returns true.
   */
  override fun invoke(anchor: AnchorState): Boolean {
    when (anchor) {
      AnchorState.Start -> {}
      AnchorState.End -> {
        target.perform(0)
        onEnd()
      }
    }
    return true
  }
}
