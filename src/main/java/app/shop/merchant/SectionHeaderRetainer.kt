/*
 * Wraps a modifier with onSeen, passing an ExtendedLayoutContent built from the callback and 0.
 */
package app.shop.merchant

import androidx.compose.ui.Modifier
import app.capture.onSeen

class SectionHeaderRetainer(
  private val callback: () -> Unit
) : (Modifier) -> Modifier {
  override fun invoke(modifier: Modifier): Modifier {
    return modifier.onSeen(
      ExtendedLayoutContent(callback, 0)
    )
  }
}
