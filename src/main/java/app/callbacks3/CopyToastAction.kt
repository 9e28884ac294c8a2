package app.callbacks3

import android.content.Context
import android.widget.Toast
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import app.resources.savings.StringIds

/**
 * Copies text, then runs onDone, then shows a confirmation toast, in that order.
 */
class CopyToastAction(
    @JvmField val onCopy: (String, String) -> Unit,
    @JvmField val text: String,
    @JvmField val label: String,
    @JvmField val onDone: HapticFeedback,
    @JvmField val context: Context,
) : () -> Unit {

    override fun invoke() {
        // The same text is copied and then used as the toast's format argument.
        onCopy(text, label)
        onDone.performHapticFeedback(HapticFeedbackType.LongPress)
        val messageId = StringIds.savings_account_details_copied
        // The toast appears only after both callbacks have returned.
        Toast.makeText(context, context.getString(messageId, text), Toast.LENGTH_SHORT).show()
    }
}
