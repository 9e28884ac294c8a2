/*
 * A zero-argument function whose kind decides the result. Kind 0 returns the receiver Context's
 * applicationContext, cast to Application. Any other kind sends TaxDocumentsClicked to the
 * receiver event handler and returns Unit.
 */
package app.auth.flow

import android.app.Application
import android.content.Context
import events.UiEventHandler
import savings.injection.SavingsManagementPresenter.SavingsManagementEvent

// Shared provider; kind selects which value is produced for the receiver.
class ApplicationContextProvider(
  val receiver: Any,
  val kind: Int
): Function0<Any> {
  override fun invoke(): Any = when (kind) {
    0-> {
      val applicationContext = (receiver as Context).applicationContext
      applicationContext as Application
    }
    else -> {
      (receiver as UiEventHandler<Any>).onEvent(SavingsManagementEvent.TaxDocumentsClicked)
      Unit
    }
  }
}
