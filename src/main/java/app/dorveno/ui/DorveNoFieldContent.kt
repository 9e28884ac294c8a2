/*
 * Renders one Material text field that writes each accepted edit back into the DorveNoField model
 * and re-validates it. The result of validate() drives the error outline. When maxLength is
 * positive, a character counter is shown, and it turns the error color for text that is too long.
 * renderText is a separate helper that draws a small line of colored text only when visible is
 * true.
 */
package app.dorveno.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.TextUnit
import com.salesforce.android.smi.network.data.domain.dorveno.DorveNoErrorType
import com.salesforce.android.smi.network.data.domain.dorveno.DorveNoField
import icons.BrandingHost
import app.mivovan.fieldLabel

@Composable
fun renderDorveNoField(
    dorveNoField: DorveNoField,
    disabled: Boolean,
    showError: Boolean,
    keyboardActions: KeyboardActions,
    imeOptions: ImeOptions,
) {
    // Branding is read on each composition, and its dorveNo colors paint the text, background,
    // indicators, cursor, labels and counter.
    val dorveno = BrandingHost.getBranding().dorveNo
    // Starts from the model's stored input with the cursor after its last character, so input
    // "abc" gives TextRange(3). The state has no key, so the text survives recomposition and is
    // not reloaded if dorveNoField later holds other input.
    val textField = remember { mutableStateOf(TextFieldValue(dorveNoField.userInput, TextRange(dorveNoField.userInput.length))) }
    // Keyed on showError, so the error code resets to dorveNoField.errorType whenever showError
    // flips. Edits below then overwrite it with validate().
    val fieldErrorCode = remember(showError) { mutableStateOf(dorveNoField.errorType) }
    val fieldLabel = dorveNoField.fieldLabel()
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // isError follows fieldErrorCode, so the error outline and label color appear whenever the
        // last validation result is not None. Setting disabled both disables the field and makes
        // it read-only.
        TextField(
            value = textField.value,
            onValueChange = {
                val maxLength = dorveNoField.maxLength
                val hasMaxLengthValue = maxLength != null && maxLength > 0

                if (hasMaxLengthValue) {
                    // If we are not over the limit, set the user input and remove the error
                    if (it.text.length <= maxLength && showError) {
                        // With a positive maxLength and showError true, an edit is taken only if
                        // it stays within the limit. With maxLength 10, an 11-character edit
                        // leaves the text, model and error code unchanged.
                        textField.value = it
                        dorveNoField.userInput = it.text
                        // validate() runs after userInput is set, so the error code reflects the
                        // new text.
                        fieldErrorCode.value = dorveNoField.validate()
                    } else if (!showError) {
                        // If we are over the limit, and the user left focus once - do not set the user input
                        textField.value = it
                        // With showError false, edits of any length are taken, so the text can
                        // exceed maxLength and validate() reports it.
                        dorveNoField.userInput = it.text
                        fieldErrorCode.value = dorveNoField.validate()
                    }
                } else {
                    // With a null or non-positive maxLength, every edit is accepted and validated.
                    textField.value = it
                    dorveNoField.userInput = it.text
                    fieldErrorCode.value = dorveNoField.validate()
                }
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = !disabled && dorveNoField.isEditable,
            readOnly = disabled,
            label = {
                Text(fieldLabel)
            },
            trailingIcon = {
                val maxLength = dorveNoField.maxLength
                val hasMaxLengthValue = maxLength != null && maxLength > 0

                if (!disabled && hasMaxLengthValue) {
                    // Shows the current length over the limit, such as "12/10". The counter is
                    // hidden when the field is disabled or has no positive maxLength.
                    Text(
                        "${textField.value.text.length}/$maxLength",
                        color =
                            if (fieldErrorCode.value == DorveNoErrorType.TextTooLong ||
                                (showError && dorveNoField.validate() == DorveNoErrorType.TextTooLong)
                            ) {
                                // The error color is used when the stored error code is
                                // TextTooLong. It is also used when errors are shown and the
                                // current input still validates as TextTooLong, even before any
                                // edit.
                                dorveno.dorvenoError
                            } else {
                                dorveno.dorvenoTextLight
                            },
                    )
                }
            },
            isError = fieldErrorCode.value != DorveNoErrorType.None,
            keyboardOptions = KeyboardOptions(
                keyboardType = imeOptions.keyboardType,
                imeAction = imeOptions.imeAction,
            ),
            keyboardActions = keyboardActions,
            singleLine = false,
            colors = TextFieldDefaults.colors(
                focusedTextColor = dorveno.dorvenoText,
                unfocusedTextColor = dorveno.dorvenoText,
                disabledTextColor = dorveno.dorvenoText,
                focusedContainerColor = dorveno.dorvenoInputBackground,
                unfocusedContainerColor = dorveno.dorvenoInputBackground,
                disabledContainerColor = dorveno.dorvenoInputBackground,
                cursorColor = dorveno.dorvenoTextActive,
                disabledIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = dorveno.dorvenoBorder,
                errorIndicatorColor = dorveno.dorvenoError,
                focusedIndicatorColor = dorveno.dorvenoTextActive,
                unfocusedLabelColor = dorveno.dorvenoText,
                disabledLabelColor = dorveno.dorvenoText,
                errorLabelColor = dorveno.dorvenoError,
            ),
        )
    }
}

/**
 * With no overrides, the text is drawn in the branding's error color at the theme's labelSmall
 * font size.
 */
@Composable
fun renderText(
    modifier: Modifier = Modifier,
    visible: Boolean,
    text: String,
    textColor: Color = BrandingHost.getBranding().dorveNo.dorvenoError,
    fontSize: TextUnit = MaterialTheme.typography.labelSmall.fontSize,
) {
    // When visible is false nothing is composed, so the text takes no layout space.
    if (visible) {
        Text(text, modifier = modifier, color = textColor, fontSize = fontSize)
    }
}
