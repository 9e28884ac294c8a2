/*
 * Traces a triangle path with its apex at the top center and its base along the bottom edge; the
 * layout direction is ignored.
 */
package app.aisearch

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.LayoutDirection

class TriangleShapeLambda : (Path, Size, LayoutDirection) -> Unit {
  override fun invoke(scope: Path, size: Size, direction: LayoutDirection) {
    scope.moveTo(
      x = size.width / 2f,
      y = 0f
    )

    scope.lineTo(
      x = size.width,
      y = size.height
    )

    scope.lineTo(
      x = 0f,
      y = size.height
    )
  }
}
