/*
 * Dispatches on type: 0 returns a two-cell grid span for a LazyGridItemSpanScope, and any other
 * value expects a List argument and returns null.
 */
package app.search.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class SectionItemFunction(val type: Int) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                p1 as LazyGridItemSpanScope
                return GridItemSpan(2)
            }
            else -> {
                p1 as List<*>
                return null
            }
        }
    }
}
