/*
 * A single function object whose behaviour depends on case. Case 0 gives a two-column grid span
 * for any span scope, and every other case takes a String and returns Unit.
 */
package app.search.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal class FilterItemFactory(
  private val `case`: Int
) : (Any) -> Any {
  override fun invoke(value: Any): Any {
    when (this.`case`) {
      0 -> {
        // If a value of another type is passed, this cast throws ClassCastException.
        value as LazyGridItemSpanScope

        return GridItemSpan(2)
      }

      else -> {
        value as String

        return Unit
      }
    }
  }
}
