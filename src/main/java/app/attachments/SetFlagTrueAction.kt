/*
 * Zero-argument action that sets the shared Boolean state to true when invoked.
 */
package app.attachments

import androidx.compose.runtime.MutableState

internal class SetFlagTrueAction(
    private val flagState: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        flagState.value = true
    }
}
