package app.capture

import P0.g_2
import z0.p0_2

/**
 * Each invocation builds a new ProgressRingDrawer from the same values and source.
 */
class CachedDrawBlock(private val values: Array<Long>, private val source: p0_2<*>) : Function1<g_2, Any> {
  override fun invoke(cacheDrawScope: g_2): Any {
    return cacheDrawScope.o(
        ProgressRingDrawer(
            values = values,
            source = source
        )
    )
  }
}
