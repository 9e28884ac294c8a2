package app.callbacks

import android.content.Context
import android.view.HapticFeedbackConstants
import android.view.View
import app.capture.ContextUtils
import app.resources8.StringIds

class CopyCardNumberAction(
    val state: CopyCardNumberState,
    val context: Context,
    val cardNumber: String,
    val view: View,
    val onCopied: (Boolean) -> Unit,
) : Function0<Any> {
    override fun invoke(): Any {
        state.copiedLabelVisible.value = true
        ContextUtils.copyToClipboard(
            context,
            context.getString(StringIds.card_number),
            cardNumber,
            null
        )
        view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
        state.copiedLabelVisible.value = true
        onCopied(true)
        return Unit
    }
}
