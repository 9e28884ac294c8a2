/*
 * Copies the given text to the clipboard as an AnnotatedString, then calls onSent.
 */
package app.dortavel
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString


class SendTextAction(
    val sender: ClipboardManager,
    val text: String,
    val onSent: () -> Unit
) : () -> Unit {
    override fun invoke() {
        sender.setText(AnnotatedString(text))
        // onSent runs only after setText returns.
        onSent()
    }
}
