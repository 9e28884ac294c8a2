package app.radiobutton

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

// Draws the outer circle in the animated color, then the inner circle sized by the animated thickness.
class BorderCanvasFunction(
    val fillColorState: State<Color>,
    val strokeColor: Color,
    val strokeWidthState: State<Dp>,
) : Function1<DrawScope, Unit> {
    override fun invoke(canvas: DrawScope) {
        val fillColor = fillColorState.value
        val outerRadius = with(canvas) { radioRadius.toPx() }
        canvas.drawCircle(fillColor, outerRadius)
        // Drawn second in strokeColor over the outer circle, it leaves a ring of radioRadius minus
        // this value, e.g. 10 − 4 = 6.
        val innerRadius = with(canvas) { strokeWidthState.value.toPx() }
        canvas.drawCircle(strokeColor, innerRadius)
    }
}
