/*
 * A drawing callback that paints one solid circle of the given color, centred in the drawing area.
 */
package app.activities.ui2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class ColorDrawBehind(
    val color: Color,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) = with(drawScope) {
        // The radius is the whole smaller side, not half of it, so the circle reaches past the
        // bounds; a 40×60 area gives radius 40.
        drawCircle(
            color = color,
            radius = size.minDimension,
        )
    }
}
