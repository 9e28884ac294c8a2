/*
 * Copies a card number to the clipboard, then reports the copy in order through a haptic pulse,
 * the shared copied-label flag and two callbacks.
 */
package app.loan.ui

import android.content.Context
import android.view.HapticFeedbackConstants
import android.view.View
import app.capture.copyToClipboard
import app.compose.CopyCardNumberState
import app.resources8.StringIds

class CopyCardNumberAction(
    private val context: Context,
    private val cardNumber: String,
    private val view: View,
    private val copiedState: CopyCardNumberState,
    private val onCopied: (Boolean) -> Unit,
    private val onDone: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        // Spaces are stripped before copying, so "4111 1111" is copied as "41111111"; the clip
        // label comes from a string resource.
        context.copyToClipboard(
            label = context.getString(StringIds.card_number),
            text = cardNumber.replace(" ", ""),
            onSecurityException = null,
        )
        view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
        // SheetLayoutContent reads this flag to fade its copied notice in and out.
        copiedState.copiedLabelState.value = true
        onCopied(true)
        onDone()
    }
}
