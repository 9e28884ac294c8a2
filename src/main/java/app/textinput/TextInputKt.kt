/*
 * Renders one form text input from the Messaging SDK as a Material outlined text field. The edited
 * text lives in remembered Compose state and is written back into the input model on every
 * recomposition, so the model always holds what is on screen. The label, keyboard type and single-
 * or multi-line mode come from the input model. Edits go through TextInputChangeHandler, which is
 * given the same state, input and callback. Below the field, a supporting row shows the validation
 * message and, once the length nears the limit, a character counter.
 */
package app.textinput

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import app.drawable2.R
import icons.BrandingHost
import app.validation.ValidationMessages
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input

/**
 * A non-null validationError puts the field into its error state. It also turns the counter to the
 * theme's error colour.
 */
@Composable
fun TextInputField(
    textInput: Input.TextInput,
    validationError: Input.ValidationError?,
    onInputChanged: () -> Unit
) {
    // Keyed on textInput.id, so the state survives recompositions for the same input but is
    // rebuilt when an input with a different id arrives. The cursor starts after the existing
    // text: a value of "abc" gives selection 3, and a null value gives empty text with the cursor
    // at 0.
    val textInputState = remember(textInput.id) {
        mutableStateOf(
            TextFieldValue(
                text = textInput.value ?: "",
                selection = TextRange(textInput.value?.length ?: 0)
            )
        )
    }

    // Ensure we are always storing our text input state
    textInput.value = textInputState.value.text

    // Only the Multiline type allows several lines. Every other value gives a single-line field.
    val isSingleLine = textInput.textInputType !== Input.TextInput.TextInputType.Multiline

    // Required inputs pass their title through a format resource. Optional inputs show the title
    // unchanged.
    val label = if (textInput.isRequired) {
        stringResource(
            R.string.smi_form_message_required,
            textInput.label.title
        )
    } else {
        textInput.label.title
    }

    // Map Messaging SDK keyboard type to Compose UI keyboard type
    val keyboardType =
        when (textInput.keyboardType) {
            // A null keyboard type, and the types with no direct Compose counterpart, fall back to
            // the plain text keyboard.
            null, Input.TextInput.TextKeyboardType.Default, Input.TextInput.TextKeyboardType.NamePhonePad, Input.TextInput.TextKeyboardType.Twitter, Input.TextInput.TextKeyboardType.WebSearch -> KeyboardType.Text
            Input.TextInput.TextKeyboardType.AsciiCapable -> KeyboardType.Ascii
            // Both the numbers-and-punctuation and decimal-pad types share the Decimal keyboard.
            Input.TextInput.TextKeyboardType.NumbersAndPunctuation, Input.TextInput.TextKeyboardType.DecimalPad -> KeyboardType.Decimal
            Input.TextInput.TextKeyboardType.URL -> KeyboardType.Uri
            Input.TextInput.TextKeyboardType.NumberPad -> KeyboardType.Number
            Input.TextInput.TextKeyboardType.PhonePad -> KeyboardType.Phone
            Input.TextInput.TextKeyboardType.EmailAddress -> KeyboardType.Email
        }

    // Map keyboard type to compose ui keyboard options
    val keyboardOptions = KeyboardOptions.Default.copy(
        keyboardType = keyboardType
    )

    // Label colours and text colours match in both focused and unfocused states, so only the
    // border colour marks focus.
    OutlinedTextField(
        value = textInputState.value,
        singleLine = isSingleLine,
        modifier = Modifier.fillMaxWidth(),
        onValueChange = TextInputChangeHandler(textInputState, textInput, onInputChanged),
        label = {
            TextLabel(label)()
        },
        prefix = {
            textInput.prefixText?.let {
                // The prefix slot stays empty when prefixText is null.
                Text(text = it)
            }
        },
        placeholder = {
            PlaceholderLabel(textInput)()
        },
        isError = validationError != null,
        keyboardOptions = keyboardOptions,
        supportingText = {
            val context = LocalContext.current
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A missing message becomes an empty string, so the weighted Text still takes up
                // the free width. This keeps the counter pushed to the end of the row.
                val errorText = ValidationMessages.text(validationError, context) ?: ""
                Text(
                    text = errorText,
                    modifier = Modifier.weight(1f)
                )

                // Display if the maximum character length is set and the input
                // is >= 80% to the maximum
                textInput.maxLength?.let {
                    // The ratio is computed in Double to avoid integer division. With maxLength
                    // 100, 80 characters give 0.8 and the counter appears, while 79 characters
                    // give 0.79 and it stays hidden.
                    val ratio = textInputState.value.text.length.toDouble() / it
                    if (ratio >= .8) {
                        // Shows the current length and the limit through a format resource, for
                        // example 85 and 100.
                        Text(
                            text = stringResource(
                                R.string.smi_form_message_divider,
                                textInputState.value.text.length,
                                it
                            ),
                            color = if (validationError == null)
                                BrandingHost.getBranding().colors.inputCounter
                            else
                                MaterialTheme.colorScheme.error,
                            textAlign = TextAlign.End,
                            style = MaterialTheme.typography.labelSmall
                        )
                    }
                }
            }
        },
        colors = OutlinedTextFieldDefaults.colors(
            unfocusedLabelColor = BrandingHost.getBranding().colors.inputLabel,
            focusedLabelColor = BrandingHost.getBranding().colors.inputLabel,
            unfocusedTextColor = BrandingHost.getBranding().colors.inputText,
            focusedTextColor = BrandingHost.getBranding().colors.inputText,
            errorBorderColor = BrandingHost.getBranding().colors.inputBorderError,
            unfocusedBorderColor = BrandingHost.getBranding().colors.inputBorder,
            focusedBorderColor = BrandingHost.getBranding().colors.inputBorderFocused
        )
    )
}
