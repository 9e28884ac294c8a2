/*
 * Zero-argument action that sets the shared Boolean state to false when invoked.
 */
package app.attachments

import androidx.compose.runtime.MutableState

internal class SetFlagFalseAction(
    private val flagState: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        flagState.value = false
    }
}
