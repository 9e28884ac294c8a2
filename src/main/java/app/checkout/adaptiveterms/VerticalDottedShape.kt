/*
 * Builds a dashed vertical outline. The height is split into even segments close to the requested
 * step, and the top half of each segment becomes a full-width rectangle.
 */
package app.checkout.adaptiveterms

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

data class VerticalDottedShape(
  private val step: Dp
) : Shape {
  override fun createOutline(
    size: Size,
    layoutDirection: LayoutDirection,
    density: Density
  ): Outline {
    val path = Path()
    val stepInPixel = with(density) { step.toPx() }
    // For example, a 100 px height and a 12 px step give 8 segments of 12.5 px, each drawing a
    // 6.25 px dash. A height under half a step rounds to 0 and yields an empty path.
    val number = (size.height / stepInPixel).roundToInt()
    val heightInPixel = size.height / number
    val rectSize = Size(width = size.width, height = heightInPixel / 2)
    repeat(number) {
      val topLeft = Offset(0f, it * heightInPixel)
      path.addRect(Rect(offset = topLeft, size = rectSize))
    }
    path.close()
    return Outline.Generic(path)
  }
}
