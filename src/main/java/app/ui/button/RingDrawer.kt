package app.ui.button

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

/**
 * Draws a filled circle and a stroked circle of the same radius.
 *
 * Used by [LoadingButtonContent] as the block passed to `Modifier.drawBehind`.
 */
internal class RingDrawer(
    private val fillColor: Color,
    private val outerRadius: Dp,
    private val strokeColor: Color,
    private val strokeWidth: Dp,
) : (DrawScope) -> Unit {

    /**
     * Fill is drawn first so the stroke paints over its edge. A centered stroke reaches
     * strokeWidth / 2 past outerRadius.
     */
    override fun invoke(scope: DrawScope) {
        // Both radii are converted to pixels with the scope's density on every draw.
        scope.drawCircle(color = fillColor, radius = with(scope) { outerRadius.toPx() })
        scope.drawCircle(
            color = strokeColor,
            radius = with(scope) { outerRadius.toPx() },
            style = Stroke(width = with(scope) { strokeWidth.toPx() }),
        )
    }
}
