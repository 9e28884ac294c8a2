/*
 * Supplies a fixed grid span: every item gets the column count given at construction, whatever its
 * scope or index.
 */
package app.search.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal class FilterItemsFactory(
  private val index: Int
) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
  override fun invoke(content: LazyGridItemSpanScope, index: Int): GridItemSpan {
    // this.index is the constructor value, not the shadowing parameter, so FilterItemsFactory(3)
    // spans three columns.
    return GridItemSpan(this.index)
  }
}
