package app.ui.shape

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * A timeline's line segment: a bar [width] wide, centred across the box and as tall as it.
 */
class TimelineLineShape(private val width: Dp) : Shape {
  override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
    val half = with(density) { width.toPx() } / 2
    val center = size.width / 2
    return Outline.Rectangle(Rect(center - half, 0f, center + half, size.height))
  }
}
