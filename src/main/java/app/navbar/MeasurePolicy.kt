package app.navbar

import N1.E_2
import N1.q_2
import app.layout.O_2
import app.layout.P_2
import app.layout.Q_2
import app.layout.T_2
import androidx.compose.runtime.MutableState

class MeasurePolicy(
    val densityState: MutableState<*>,
    val measurePolicy: E_2,
    val scrollState: q_2,
    val counterState: MutableState<*>
) : P_2 {
    /**
     * Measuring and placement are both delegated to measurePolicy; the returned size sets this
     * layout's own size.
     */
    override fun h(
        measureScope: T_2,
        measurables: List<O_2>,
        constraints: Long
    ): Q_2 {
        // The state is only read so that this measure pass observes it.
        densityState.value

        val size = measurePolicy.g(
            constraints,
            measureScope.layoutDirection,
            scrollState,
            measurables
        )
        // Read after measuring and discarded, again only so that changes to it cause a new measure
        // pass.
        counterState.value
        // The result packs the width into the high and the height into the low 32 bits.
        return T_2.w0(measureScope, (size shr 32).toInt(), (size and 0xffffffffL).toInt()) { placementScope ->
            measurePolicy.f(
                placementScope,
                measurables
            )
        }
    }
}
