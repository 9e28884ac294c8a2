/*
 * Outlines a plain rectangle that reaches one width beyond the left and right edges and one height
 * above the top, ending at the bottom edge.
 */
package app.lazylist

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class SkewedRectShape : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val length = size.width
        val height = size.height

        val path = Path().apply {
            // For a 100x40 size, the path runs from (-100,-40) to (200,-40), then to (200,40),
            // then to (-100,40).
            moveTo(-length, -height)
            lineTo(2f*length, -height)
            lineTo(2f*length, height)
            lineTo(-length, height)
            // Returns to the starting corner to close the outline.
            lineTo(-length, -height)
        }
        return Outline.Generic(path)
    }
}
