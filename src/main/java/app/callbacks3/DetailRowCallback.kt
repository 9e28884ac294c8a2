/*
 * Adapts a two-string callback into a CopyClick event sent to the given event sink, with the first
 * string as the title and the second as the value.
 */
package app.callbacks3

import com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositHowToEnrollPresenter
import events.UiEventHandler

internal class DetailRowCallback(private val sink: UiEventHandler<Any>) :
    Function2<String, String, Unit> {
    override fun invoke(
        p1: String,
        p2: String,
    ) {
        sink.onEvent(
            DirectDepositHowToEnrollPresenter.Event.CopyClick(
                title = p1,
                value = p2,
            ),
        )
    }
}
