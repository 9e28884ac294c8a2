/*
 * Callable that sets the shared boolean state to false each time it is invoked.
 */
package app.dortavel

import androidx.compose.runtime.MutableState

class ClearBooleanState(
    val flag: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        flag.value = false
    }
}
