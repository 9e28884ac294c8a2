package app.input

import androidx.compose.ui.text.input.TextFieldValue

/**
 * A text field's value handler, picked by kind. Kind 1 is the search bar's: the bar holds no text
 * state of its own (its caller hands in the query), so a typed value is dropped.
 */
internal class ValueChangeHandler(private val kind: Int) : (TextFieldValue) -> Unit {
    override fun invoke(value: TextFieldValue) {
    }
}
