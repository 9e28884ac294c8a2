/*
 * Span provider for lazy grid items that ignores the scope and the index and gives every item a
 * span of type cells.
 */
package app.search.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class ItemsFunction(val type: Int) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    override operator fun invoke(p1: LazyGridItemSpanScope, p2: Int): GridItemSpan {
        return GridItemSpan(type)
    }
}
