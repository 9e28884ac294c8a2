package app.compose.ui

import N1.E_2
import N1.q_2
import app.layout.O_2
import app.layout.P_2
import app.layout.Q_2
import app.layout.T_2
import androidx.compose.runtime.MutableState

class PagerMeasurePolicy(
    private val expandedState: MutableState<Boolean>,
    private val measureHelper: E_2,
    private val layoutState: q_2,
    private val collapsedState: MutableState<*>
): P_2 {
    override fun T_2.h(
        measurables: List<O_2>,
        constraints: Long,
    ): Q_2 {
        // trigger re-measure
        expandedState.value

        val sizePacked = measureHelper.g(constraints, layoutDirection, layoutState, measurables)
        // trigger re-measure
        collapsedState.value

        // The high 32 bits become the first dimension and the low 32 bits the second, so
        // 0x0000012C_000000C8 yields 300 and 200.
        return T_2.w0(
            this,
            (sizePacked shr 32).toInt(),
            (sizePacked and 0xffffffffL).toInt()
        ) {
            // Placement goes back to measureHelper with the same measurables that were measured.
            measureHelper.f(this, measurables)
        }
    }
}
