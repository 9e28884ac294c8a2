/*
 * Adapts a string-and-value callback into UI events, chosen by mode. Mode 0 needs a String value
 * and sends a CopyClick. Any other mode needs a Boolean and sends a CategoryTapped.
 */
package app.callbacks3

import com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositHowToEnrollPresenter
import valviro.ValviRoAction
import events.UiEventHandler

class ValueRowCallback(
    private val sink: UiEventHandler<Any>,
    private val mode: Int,
) : (String, Any) -> Unit {
    override fun invoke(p1: String, p2: Any) {
        when (mode) {
            0 -> {
                val arg1 = p2 as String
                sink.onEvent(
                    DirectDepositHowToEnrollPresenter.Event.CopyClick(p1, arg1),
                )
            }
            else -> {
                val arg1 = p2 as Boolean
                sink.onEvent(
                    ValviRoAction.CategoryTapped(p1, arg1),
                )
            }
        }
    }
}
