package app.checkout.options

import app.positions.PositionState
import compose.geometry.Offsets
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Positioning callback whose behaviour is chosen by [kind]: 0 forwards the coordinates to an
 * optional callback, any other value stores the y position in root of the coordinates.
 */
internal class CoordinatesCallback(
  private val target: Any?,
  private val kind: Int,
) : (LayoutCoordinates) -> Unit {
  override fun invoke(coordinates: LayoutCoordinates) {
    when (kind) {
      0 -> {
        // A null target makes kind 0 do nothing.
        val callback = target as ((LayoutCoordinates) -> Unit)?
        callback?.invoke(coordinates)
      }
      else -> {
        // localToRoot(Offset.Zero) maps this layout's origin into root coordinates, so the stored y is its
        // top edge.
        val y = Offsets.getY(coordinates.localToRoot(Offset.Zero))
        (target as PositionState).offsetY.update(y)
      }
    }
  }
}
