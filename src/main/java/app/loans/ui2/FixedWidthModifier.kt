/*
 * Gives a row child weight 1000, so a sibling with weight 1 gets only 1/1001 of the free width.
 */
package app.loans.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

object FixedWidthModifier : (RowScope) -> Modifier {
    override fun invoke(rowScope: RowScope): Modifier {
        return rowScope.run { Modifier.weight(1000f) }
    }
}
