/*
 * Adapts a two-string callback to the details presenter's event sink, turning each title and value
 * pair into a CopyClick event.
 */
package app.callbacks3

import events.UiEventHandler
import com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositAccountDetailsPresenter

/** Function object wrapping an event sink. */
class AddDetailRowAction(
  val sink: UiEventHandler<DirectDepositAccountDetailsPresenter.Event>
) : (String, String) -> Unit {
  override fun invoke(title: String, value: String) {
    sink.handle(
      DirectDepositAccountDetailsPresenter.Event.CopyClick(title, value)
    )
  }
}
