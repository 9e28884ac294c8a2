/*
 * Behaves by index. With 0, the captured value must be a Context, and its backstack key is
 * returned as an EditAddCardPaymentPath. With any other index, the captured value must be a
 * UiEventHandler: it receives ButtonClicked, and Unit is returned.
 */
package addcard

import android.content.Context
import com.eldarix.payment.implementation.addcard.EditAddCardPaymentPath
import com.eldarix.savings.v2.implementation.scheduled.transfers.details.MelmeRenDetailsViewModel
import events.UiEventHandler
import navigation3.BackstackKeys

class EditAddCardPaymentNavigation(private val captured: Any, private val index: Int) : () -> Any {

    override fun invoke(): Any {
        when (index) {
            0 -> return BackstackKeys.getKey(captured as Context) as EditAddCardPaymentPath
            else -> {
                (captured as UiEventHandler<Any>).handleEvent(MelmeRenDetailsViewModel.UiEvent.ButtonClicked)
                return Unit
            }
        }
    }
}
