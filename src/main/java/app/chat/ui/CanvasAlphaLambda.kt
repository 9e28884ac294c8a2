/*
 * This draw callback paints a circle in a fixed color, taking its alpha from a state that is read
 * on every draw.
 */
package app.chat.ui

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class CanvasAlphaLambda(
    private val color: Color,
    private val alphaState: State<Float>
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        // With no radius or center given, the circle fills the shorter side of the canvas and sits
        // centered.
        drawScope.drawCircle(
            color = color.copy(alpha = alphaState.value)
        )
    }
}
