/*
 * Stores each edited string in the shared state, then forwards it to the callback.
 */
package textfield

import androidx.compose.runtime.MutableState

class TextFieldValueChangeHandler(
    val callback: (String) -> Unit,
    val state: MutableState<String>
) : (String) -> Unit {
    override fun invoke(value: String) {
        state.value = value
        callback(value)
    }
}
