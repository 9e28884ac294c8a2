/*
 * Cache-draw callback that hands the scope's o method a new ProgressRingDrawer, built from the
 * values array and the long state, on every call.
 */
package app.capture

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.runtime.MutableLongState

class CachedDrawBlock(private val values: Array<Long>, private val source: MutableLongState) : Function1<CacheDrawScope, Any> {
  override fun invoke(cacheDrawScope: CacheDrawScope): Any {
    return cacheDrawScope.o(
        ProgressRingDrawer(
            values = values,
            source = source
        )
    )
  }
}
