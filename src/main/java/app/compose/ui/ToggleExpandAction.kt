package app.compose.ui

import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.compose.runtime.MutableState

class ToggleExpandAction(
    private val expandedState: MutableState<Boolean>,
    private val layoutState: ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
        // toggle expand/collapse state
        expandedState.value = !expandedState.value

        // layoutState.knownDirty is set to true on every toggle, in both directions.
        layoutState.knownDirty = true
    }
}
