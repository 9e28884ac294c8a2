/*
 * Maps one input to one output according to type. With 0, the target must be a CardTabFenviRixPage
 * and the input a TrackerV3, and the result of onSearchSubmitted is returned. Any other type packs
 * an offset from an AnimatableFloat target.
 */
package app.fenvirix

import app.animation.AnimatableFloat
import app.layout.OffsetUtils
import app.layout.PackedOffset
import com.eldarix.card.implementation.search.CardTabFenviRixPage
import com.eldarix.network.models.TrackerV3
import kotlin.math.roundToInt

class PageCallbackHandler(
  private val target: Any,
  private val type: Int,
) : (Any) -> Any {
  override fun invoke(it: Any): Any =
    when (type) {
      0 -> {
        val trackerV3 = it as TrackerV3
        (target as CardTabFenviRixPage).onSearchSubmitted()
      }

      else -> {
        // Only the vertical axis moves: a value of 12.6 rounds to 13, giving the offset (0, 13).
        PackedOffset(
          OffsetUtils.packOffset(
            offsetX = 0,
            offsetY = (
              target as AnimatableFloat
            ).getValue().roundToInt(),
          ),
        )
      }
    }
}
