package app.telletix

import androidx.compose.runtime.MutableState

/**
 * Sets the state to true when the reported value is exactly 1f, false otherwise.
 */
class BooleanStateSetter(
    private val state: MutableState<Boolean>
) : (Float) -> Unit {

    override fun invoke(progress: Float) {
        // A value such as 0.99f yields false, and a later value below 1f resets it.
        state.value = progress == 1f
    }
}
