/*
 * Flips the held Boolean state each time it is invoked.
 */
package chat.ui

import androidx.compose.runtime.MutableState

public class ToggleFlagAction(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
    }
}
