/*
 * A no-argument function that flips a boolean state on each call.
 */
package app.scaffold

import androidx.compose.runtime.MutableState

internal class ToggleStateLambda(private val state: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        state.value = !state.value
    }
}
