/*
 * Gives a row child weight 1000, sharing leftover width in proportion to sibling weights.
 */
package app.loans.ui2

import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.RowScope

public class FixedWidthRow : Function1<RowScope, Modifier> {
  public override fun invoke(scope: RowScope): Modifier = with(scope) { Modifier.weight(1000f) }
}
