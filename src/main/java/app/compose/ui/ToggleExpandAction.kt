package app.compose.ui

import N1.q_2
import z0.r0_2

class ToggleExpandAction(
    private val expandedState: r0_2<Boolean>,
    private val layoutState: q_2
) : () -> Unit {
    override fun invoke() {
        // toggle expand/collapse state
        expandedState.value = !expandedState.value

        // layoutState.g is set to true on every toggle, in both directions.
        layoutState.g = true
    }
}
