/*
 * Measures the children of a constraint layout by passing constraints, layout direction, the
 * constraint set and the measurables to the Measurer. It sizes the layout to the result, then
 * places the children through the same Measurer.
 */
package app.navbar

import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy as LayoutMeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.core.widgets.Optimizer
import androidx.compose.runtime.MutableState

class MeasurePolicy(
    val densityState: MutableState<*>,
    val measurePolicy: Measurer,
    val scrollState: ConstraintSetForInlineDsl,
    val counterState: MutableState<*>
) : LayoutMeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // The state is only read so that this measure pass observes it.
        densityState.value

        // The optimizer level is fixed at OPTIMIZATION_STANDARD, and the returned size becomes
        // this layout's width and height.
        val size = measurePolicy.performMeasure(
            constraints,
            layoutDirection,
            scrollState,
            measurables, Optimizer.OPTIMIZATION_STANDARD
        )
        counterState.value
        // performLayout runs later, in the placement block, with the placement scope and the same
        // measurables.
        return layout(size.width, size.height) {
            measurePolicy.performLayout(
                this,
                measurables
            )
        }
    }
}
