/*
 * Paints one filled circle of a fixed color behind content, for use as a drawBehind block.
 */
package app.affirm.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class BehindColorDrawer(private val color: Color) : (DrawScope) -> Unit {

    override operator fun invoke(drawScope: DrawScope) {
        // The circle is centered by default, and its radius is the smaller side, so a 24×24 area
        // gives radius 24, which reaches past the edges.
        drawScope.drawCircle(
            color = color,
            radius = drawScope.size.minDimension,
        )
    }
}
