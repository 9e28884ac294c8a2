/*
 * Runs one of three actions based on an integer kind, so a single callback class can serve
 * different call sites. Kind 0 reports a carousel banner's impression, kind 1 sends a takeover
 * selection to a UI event handler, and any other kind builds an autopay instrument page. The
 * receiver and argument are cast on each call.
 */
package app.loans.ui2

import com.eldarix.pelvofen.implementation.fullscreentakeover.FullScreenTakeoverPresenter
import com.eldarix.loans.network.ManagePageModule
import com.eldarix.loans.network.purchaseManagement.ImpressionTrackerEvent
import com.eldarix.payment.implementation.instrument.AutopayInstrumentSelectPage.AutopayInstrumentSelectPageFactory
import com.eldarix.payment.implementation.instrument.SelectAutopayInstrumentPage
import events.UiEventHandler

// Shared callback; [kind] selects which action runs with [receiver] and [argument].
class ActionDispatchLambda(
    val kind: Int,
    val receiver: Any?,
    val argument: Any?,
) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // The banner's impression must be non-null here, or the non-null assertion throws;
                // a wrong kind for the given receiver or argument fails with a ClassCastException.
                val impression = (argument as ManagePageModule.CarouselBanner).impression!!
                (receiver as (ImpressionTrackerEvent) -> Unit).invoke(impression)
                return Unit
            }
            1 -> {
                (receiver as UiEventHandler).onEvent(argument as FullScreenTakeoverPresenter.Event.Selected)
                return Unit
            }
            else -> {
                // Any kind other than 0 or 1, including negatives, lands here and returns the
                // factory's result instead of Unit; the label list always holds exactly one entry.
                val page = receiver as SelectAutopayInstrumentPage
                val labels = listOf(page.pageInfo.instrument.userLabel)
                val types = page.supportedInstrumentTypes
                return (argument as AutopayInstrumentSelectPageFactory).create(labels, types)
            }
        }
    }
}
