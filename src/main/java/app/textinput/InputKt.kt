package app.textinput

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import forms.SearchQueryHandler

@Composable
internal fun Input(
    input: Input,
    error: Input.ValidationError?,
    onInputChanged: SearchQueryHandler
) {
    // Picks the field by input type, and any other Input subtype renders nothing. Only text fields
    // receive onInputChanged.
    when (input) {
        is Input.DatePickerInput -> DatePickerInput(input = input, error = error)
        is Input.OptionPickerInput -> OptionPickerInput(
            input = input,
            error = error
        )

        is Input.SelectInput -> SelectInput(selectInput = input, error = error)
        is Input.TextInput -> TextInputField(
            input = input,
            error = error,
            onInputChanged = onInputChanged
        )

        else -> Unit
    }
}
