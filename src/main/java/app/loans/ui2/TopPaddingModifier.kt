package app.loans.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import c0.t0_2

class TopPaddingModifier(val rowScope: t0_2, val topPadding: Float) : (RowScope) -> Modifier {
    override fun invoke(rowScope: RowScope): Modifier {
        // Here rowScope is the RowScope argument, while this.rowScope is the constructor value
        // whose b is added to topPadding.
        return rowScope.run { Modifier.align(Alignment.Top) }
            .padding(top = (this.rowScope.b + topPadding).dp)
    }
}
