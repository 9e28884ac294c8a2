/*
 * Measures and places the pager's children through a ConstraintLayout Measurer. It reads two
 * MutableStates inside measure, so a write to either one starts a new measure pass. The width and
 * height from performMeasure set the layout size. performLayout then places the same measurables
 * inside the placement block.
 */
package app.compose.ui

import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy as LayoutMeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.core.widgets.Optimizer
import androidx.compose.runtime.MutableState

class PagerMeasurePolicy(
    private val expandedState: MutableState<Boolean>,
    private val measureHelper: Measurer,
    private val layoutState: ConstraintSetForInlineDsl,
    private val collapsedState: MutableState<*>
): LayoutMeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // trigger re-measure
        expandedState.value

        // Must run before performLayout below, which places the children measured here.
        val sizePacked = measureHelper.performMeasure(constraints, layoutDirection, layoutState, measurables, Optimizer.OPTIMIZATION_STANDARD)
        // trigger re-measure
        collapsedState.value

        return layout(sizePacked.width, sizePacked.height) {
            measureHelper.performLayout(this, measurables)
        }
    }
}
