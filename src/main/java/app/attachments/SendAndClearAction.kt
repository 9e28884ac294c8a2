/*
 * Send action for the input bar: passes the current text and attachments to onSend, then empties
 * both the text state and the attachment list.
 */
package app.attachments

import android.net.Uri
import androidx.compose.runtime.MutableState
import app.util.empty

internal class SendAndClearAction(
    private val onSend: (inputText: String, attachments: List<Uri>) -> Unit,
    private val items: MutableList<Uri>,
    private val textState: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        val inputText = textState.value
        // A copy, so clearing items below cannot change the list onSend received.
        val attachments = items.toList()

        onSend.invoke(inputText, attachments)

        String.empty()

        textState.value = ""
        items.clear()
    }
}
