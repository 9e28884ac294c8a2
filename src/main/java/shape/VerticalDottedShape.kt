/*
 * Builds a Compose outline made of vertically stacked ovals that fill the shape's height. It
 * converts the Dp step to pixels and rounds the number of steps that fit. It then stretches the
 * step so the dots cover the height exactly.
 */
package shape

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import kotlin.math.roundToInt
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

public data class VerticalDottedShape(val step: Dp): Shape {
  public override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
    val path: Path = Path()
    val roundedStep: Float = with(density) { step.toPx() }
    // Example: a height of 100 px and a step of 30 px give 3.33, which rounds to 3 dots.
    val numDots: Int = (size.height / roundedStep).roundToInt()
    // Continuing the example, 100 / 3 gives a 33.3 px step, so the dots start at y 0, 33.3 and
    // 66.7 and are each 16.7 px tall.
    val actualStep: Float = size.height / numDots
    // Each dot spans the full width and half a step in height.
    val dotSize: Size = Size(size.width, actualStep / 2)
    // When the height rounds to zero steps, no ovals are added and the path stays empty.
    for (i in 0 until numDots) {
      path.addOval(Rect(Offset(0f, i * actualStep), dotSize))
    }
    path.close()
    return Outline.Generic(path)
  }
}
