/*
 * Maps a RowScope to a modifier that gives a row child weight 1000f.
 */
package app.loans.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

class FixedWidthModifier2 : (RowScope) -> Modifier {
  override fun invoke(scope: RowScope): Modifier {
    return with(scope) {
      Modifier.weight(1000f)
    }
  }
}
