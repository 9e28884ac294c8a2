package app.navbar

import N1.q_2
import androidx.compose.runtime.MutableState

class ToggleExpandedAction(
    val expandedState: MutableState<Boolean>,
    val scrollStateHolder: q_2
) : () -> Unit {
    override fun invoke() {
        expandedState.value = !expandedState.value
        // Set on every toggle, whether the state flips to true or to false.
        scrollStateHolder.g = true
    }
}
