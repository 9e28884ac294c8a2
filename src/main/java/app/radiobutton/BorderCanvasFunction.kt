package app.radiobutton

import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.State

// Draws the outer circle in the animated color, then the inner circle sized by the animated thickness.
class BorderCanvasFunction(
    val fillColorState: State<Color>,
    val strokeColor: Long,
    val strokeWidthState: State<H1.i>,
) : Function1<U0.e_2, Unit> {
    override fun invoke(canvas: U0.e_2) {
        val fillColor = fillColorState.value.a
        val outerRadius = canvas.c1(radioRadius)
        val fillStyle = U0.h_2.a
        U0.e_2.J0(canvas, fillColor, outerRadius, 0L, fillStyle, 0, 108)
        // Drawn second in strokeColor over the outer circle, it leaves a ring of radioRadius minus
        // this value, e.g. 10 − 4 = 6.
        val innerRadius = canvas.c1(strokeWidthState.value.d)
        U0.e_2.J0(canvas, strokeColor, innerRadius, 0L, fillStyle, 0, 108)
    }
}
