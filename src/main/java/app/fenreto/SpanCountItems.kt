/*
 * Indexed span lambda that ignores both scope and index and gives every item spanCount cells.
 */
package app.fenreto

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class SpanCountItems(val spanCount: Int) : (LazyGridItemSpanScope, Int) -> GridItemSpan {

    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        return GridItemSpan(spanCount)
    }
}
