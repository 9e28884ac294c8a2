/*
 * Each call flips the expanded flag, then sets knownDirty to true on the held constraint set.
 */
package app.navbar

import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.compose.runtime.MutableState

class ToggleExpandedAction(
    val expandedState: MutableState<Boolean>,
    val scrollStateHolder: ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
        expandedState.value = !expandedState.value
        scrollStateHolder.knownDirty = true
    }
}
