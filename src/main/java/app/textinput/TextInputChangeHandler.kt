/*
 * Text-change callback for a text field: it stores the new value, cut to the input's maxLength
 * when one is set, and only then calls onInputChanged.
 */
package app.textinput

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input

class TextInputChangeHandler(
    val state: MutableState<TextFieldValue>,
    val input: Input.TextInput,
    val onInputChanged: () -> Unit
) : (TextFieldValue) -> Unit {
    override fun invoke(value: TextFieldValue) {
        state.value = when (val maximumCharacterCount = input.maxLength) {
            null -> value
            else -> {
                val characterLimit = maximumCharacterCount.toInt()
                val string = value.annotatedString.text
                // coerceAtMost keeps substring in bounds for shorter text: a limit of 5 turns
                // "abcdefg" into "abcde" and leaves "abc" unchanged.
                val maxLength = characterLimit.coerceAtMost(string.length)
                value.copy(text = string.substring(0, maxLength))
            }
        }
        onInputChanged()
    }
}
