package app.loans.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

class LargeWidthModifier : Function1<RowScope, Modifier> {
    // A large weight lets this slot take up the remaining row width
    override fun invoke(scope: RowScope): Modifier {
        // 1000f only matters relative to the weights of other slots in the same row.
        return with(scope) { Modifier.weight(1000f) }
    }
}
