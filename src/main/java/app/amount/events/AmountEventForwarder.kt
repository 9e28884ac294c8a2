package app.amount.events

import app.screen.ScreenEvent
import events.UiEventHandler

/**
 * Forwards a fixed event for [kind], ignoring the received value.
 */
internal class AmountEventForwarder(
    private val uiEventHandler: UiEventHandler<Any>,
    private val kind: Int
) :
    (Any) -> Unit {
    override fun invoke(
        value: Any
    ) {
        when (kind) {
            0 -> uiEventHandler.handle(AmountEntryEvent.InputTextChanged)
            else -> uiEventHandler.handle(ScreenEvent.Action.SectionSelected)
        }
    }
}
