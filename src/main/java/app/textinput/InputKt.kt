/*
 * Picks the composable for each kind of form input (date picker, option picker, select list or
 * text field) and passes it the current validation error.
 */
package app.textinput

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input

@Composable
internal fun Input(
    input: Input,
    error: Input.ValidationError?,
    onInputChanged: () -> Unit
) {
    // Only the text field gets onInputChanged; any other input kind renders nothing.
    when (input) {
        is Input.DatePickerInput -> DatePickerField(input = input, validationError = error)
        is Input.OptionPickerInput -> OptionPicker(
            optionPickerInput = input,
            validationError = error
        )

        is Input.SelectInput -> SelectInput(selectInput = input, error = error)
        is Input.TextInput -> TextInputField(
            textInput = input,
            validationError = error,
            onInputChanged = onInputChanged
        )

        else -> Unit
    }
}
