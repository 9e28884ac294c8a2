package app.callbacks

import android.content.Context
import android.view.HapticFeedbackConstants
import android.view.View
import app.capture.ContextUtils
import app.resources8.StringIds
import app.vcn.page.GooglePayPresenter.ViewAction
import events.UiEventHandler

/**
 * Copies the full card number to the clipboard under the card_number label. Built from a
 * CopyCardNumberState it shows the copied label, gives haptic feedback and reports through
 * onCopied; built from an event handler it reports CopyCardNumberClicked, which carries only
 * lastFour and isWalmartCard.
 */
class CopyCardNumberAction private constructor(
    val context: Context,
    val cardNumber: String,
    val state: CopyCardNumberState?,
    val view: View?,
    val onCopied: ((Boolean) -> Unit)?,
    val eventHandler: UiEventHandler<ViewAction>?,
    val isWalmartCard: Boolean,
    val lastFour: String?,
) : () -> Unit {

    constructor(
        state: CopyCardNumberState,
        context: Context,
        cardNumber: String,
        view: View,
        onCopied: (Boolean) -> Unit,
    ) : this(context, cardNumber, state, view, onCopied, null, false, null)

    constructor(
        context: Context,
        cardNumber: String,
        eventHandler: UiEventHandler<ViewAction>,
        isWalmartCard: Boolean,
        lastFour: String,
    ) : this(context, cardNumber, null, null, null, eventHandler, isWalmartCard, lastFour)

    override fun invoke() {
        state?.copiedLabelVisible?.value = true
        ContextUtils.copyToClipboard(
            context,
            context.getString(StringIds.card_number),
            cardNumber,
            null
        )
        if (eventHandler != null) {
            eventHandler.handle(ViewAction.CopyCardNumberClicked(isWalmartCard, lastFour!!))
        } else {
            view?.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
            state?.copiedLabelVisible?.value = true
            onCopied?.invoke(true)
        }
    }
}
