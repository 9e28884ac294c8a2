package app.compose.ui

import N1.q_2
import androidx.compose.runtime.MutableState

class ToggleExpandAction(
    private val expandedState: MutableState<Boolean>,
    private val layoutState: q_2
) : () -> Unit {
    override fun invoke() {
        // toggle expand/collapse state
        expandedState.value = !expandedState.value

        // layoutState.g is set to true on every toggle, in both directions.
        layoutState.g = true
    }
}
