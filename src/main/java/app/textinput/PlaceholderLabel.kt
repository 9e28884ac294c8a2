/*
 * Builds the placeholder slot for a text field; it shows the input's placeholder text, or nothing
 * when none is set.
 */
package app.textinput

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input

internal fun PlaceholderLabel(input: Input.TextInput): @Composable () -> Unit = {
    input.placeholder?.let { placeholder ->
        Text(placeholder)
    }
}
