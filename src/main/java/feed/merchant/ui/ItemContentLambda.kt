/*
 * Wraps a composable item body and records whether the index and the item changed, so the body can
 * be skipped.
 */
package feed.merchant.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import kotlin.jvm.functions.Function4

class ItemContentLambda(
  private val content: ComposableLambda,
) : Function4<Int, Any, Composer, Int, Unit> {
  override fun invoke(index: Int, item: Any, composer: Composer, changed: Int) {
    // Tracks changes of index and item so the content can be skipped when both are unchanged.
    var dirty = if ((changed and 6) == 0) {
      (if (composer.changed(index)) 4 else 2) or changed
    } else {
      changed
    }
    if ((changed and 0x30) == 0) {
      val itemChanged = if ((changed and 0x40) == 0) composer.changed(item) else composer.changedInstance(item)
      dirty = dirty or (if (itemChanged) 32 else 16)
    }
    // Skips only when dirty masked by 0x93 equals 146, meaning 2, 16 and 128 are set and bit 0 is
    // clear; changed 0 with both values unchanged gives dirty 18, which lacks 128.
    if ((dirty and 0x93) == 146 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      content(index, item, composer, dirty and 0x7e)
    }
  }
}
