/*
 * Works like FilterItemFactory. Case 0 returns a two-column grid span for any span scope, while
 * other cases take an ImpressionMetadata and return Unit.
 */
package app.search.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import app.promotions.ui.ImpressionMetadata

internal class ItemKeyLambda(
  private val `case`: Int
) : (Any) -> Any {
  override fun invoke(value: Any): Any {
    when (this.`case`) {
      0 -> {
        value as LazyGridItemSpanScope

        return GridItemSpan(2)
      }

      else -> {
        // A value of another type fails this cast with ClassCastException.
        value as ImpressionMetadata

        return Unit
      }
    }
  }
}
