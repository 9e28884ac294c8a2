/*
 * Top-aligns a row child and pads its top by the stored PaddingValues top plus topPadding.
 * Example: an 8.dp top and a topPadding of 4f give 12.dp. this.rowScope refers to the
 * PaddingValues property, not the shadowing RowScope parameter.
 */
package app.loans.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.PaddingValues

class TopPaddingModifier(val rowScope: PaddingValues, val topPadding: Float) : (RowScope) -> Modifier {
    override fun invoke(rowScope: RowScope): Modifier {
        return rowScope.run { Modifier.align(Alignment.Top) }
            .padding(top = (this.rowScope.calculateTopPadding().value + topPadding).dp)
    }
}
