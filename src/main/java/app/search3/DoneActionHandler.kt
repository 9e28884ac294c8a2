/*
 * Keyboard action that passes the plain text of the captured field value to onDone, and does
 * nothing when onDone is null.
 */
package app.search3

import androidx.compose.ui.text.input.TextFieldValue as SearchQuery
import androidx.compose.foundation.text.KeyboardActionScope

class DoneActionHandler(
    val onDone: ((String) -> Unit)?,
    val value: SearchQuery
) : Function1<KeyboardActionScope, Unit> {

    override fun invoke(scope: KeyboardActionScope) {
        onDone?.invoke(value.annotatedString.text)
    }
}
