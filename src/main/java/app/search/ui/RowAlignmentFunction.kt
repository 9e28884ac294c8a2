/*
 * Chooses one of two behaviors by type: 0 acts as a grid span provider returning a two-cell span,
 * and any other value builds a Row child modifier aligned to the top with 16 dp top padding.
 */
package app.search.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class RowAlignmentFunction(val type: Int) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                p1 as LazyGridItemSpanScope
                return GridItemSpan(2)
            }
            else -> {
                // A non-zero type needs a RowScope argument, because align(Alignment.Top) is only
                // available inside one.
                val rowScope = p1 as RowScope
                return with(rowScope) { Modifier.align(Alignment.Top).padding(top = 16.dp) }
            }
        }
    }
}
