/*
 * Text-change callback that first stores the new value in textState and then calls onClick, so
 * onClick runs after the state already holds the new text.
 */
package app.attachments

import androidx.compose.runtime.MutableState

internal class TextChangeCallback(
    private val onClick: () -> Unit,
    private val textState: MutableState<String>,
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        textState.value = value
        onClick()
    }
}
