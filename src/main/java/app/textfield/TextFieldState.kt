package app.textfield

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Class to maintain states for a TextField.
 *
 *
 * @param[textFieldValidator] validator for this textfield.
 */
data class TextFieldState(private val textFieldValidator: (String) -> Boolean) {
    // value of TextField
    val valueState = mutableStateOf(TextFieldValue(
      "",
      TextRange.Zero
    ))
    // text state.
    val text = mutableStateOf("")
    // state for validation; true when the text failed validation.
    private val validState = mutableStateOf(false)
    /**
     * Reads the raw flag, so this is true after a failed validation and false before the first
     * call.
     */
    val isValid get() = validState.value
    val getText: String
        get() = text.value

    /**
     * Validates text and updates [isValid] state.
     *
     * @return true if the text passed validation otherwise false.
     */
    fun validate(): Boolean {
        // The validator result is negated into the flag, and the return value negates it back, so
        // validate() returns true on a pass.
        validState.value = !textFieldValidator(getText)
        return !isValid
    }
}
