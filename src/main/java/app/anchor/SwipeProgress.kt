/*
 * Returns progress toward End between 0 and 1 by locating the anchors around the pager's offset
 * and interpolating between them.
 */
package app.anchor

import kotlin.math.sign
import swipe.PagerState
import swipe.PagerStateFactory
import swipe.Progress

class SwipeProgress(private val state: PagerState<AnchorState>) : () -> Float {
  override fun invoke(): Float {
    val offset = state.offset
    val bounds = PagerStateFactory.bounds(offset.value, state.anchors().keys)
    val current = state.current
    val from: AnchorState
    val to: AnchorState
    val fraction: Float
    // With no surrounding anchor the current anchor is kept, and with one anchor it is used as
    // both ends, so fraction is 1 either way.
    when (bounds.size) {
      0 -> {
        from = current.value
        to = current.value
        fraction = 1f
      }
      1 -> {
        from = state.anchors().getValue(bounds[0])
        to = state.anchors().getValue(bounds[0])
        fraction = 1f
      }
      else -> {
        val currentOffset = PagerStateFactory.anchorOffset(state.anchors(), current.value)
        val direction = if (currentOffset != null) (offset.value - currentOffset.toFloat()).sign else 0f
        // Example: with bounds [0, 100] at offset 30, moving from Start at 0 gives 0.3, and moving
        // from End at 100 gives 1 - 0.7 = 0.3.
        val (lower, upper) = if (direction > 0f) bounds[0] to bounds[1] else bounds[1] to bounds[0]
        from = state.anchors().getValue(lower)
        to = state.anchors().getValue(upper)
        fraction = (offset.value - lower) / (upper - lower)
      }
    }
    Progress(fraction, from, to)

    // Progress towards End: 0 at Start, 1 at End.
    return if (from == AnchorState.Start) {
      if (to == from) 0f else fraction
    } else {
      if (to == from) 1f else 1f - fraction
    }
  }
}
