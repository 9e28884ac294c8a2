package app.callbacks

import android.content.Context
import app.resources8.StringIds
import app.capture.copyToClipboard
import app.vcn.page.GooglePayPresenter.ViewAction
import events.UiEventHandler

class CopyCardNumberAction(
    @JvmField val context: Context,
    @JvmField val cardNumber: String,
    @JvmField val eventHandler: UiEventHandler<ViewAction>,
    @JvmField val isWalmartCard: Boolean,
    @JvmField val lastFour: String,
    ) : () -> Unit {
    /**
     * The full cardNumber goes to copyToClipboard under the card_number label. The reported event
     * carries only lastFour and isWalmartCard.
     */
    override fun invoke() {
        val str = context.getString(StringIds.card_number)
        copyToClipboard(context, str, cardNumber, null)
        eventHandler.handle(
            ViewAction.CopyCardNumberClicked(isWalmartCard, lastFour)
        )
    }
}
