/*
 * Text-change callback for the email field. It first writes the new value into the Compose state,
 * then reports it to the handler as an OnEmailInputChanged event.
 */
package app.auth.flow

import androidx.compose.runtime.MutableState
import events.UiEventHandler
import com.eldarix.auth.implementation.login.EditEmailPagePresenter

internal class EmailChangedAction(
  private val callback: UiEventHandler<EditEmailPagePresenter.EditEmailEvent>,
  private val targetEmail: MutableState<String>,
) : Function1<String, Unit> {
  override fun invoke(email: String) {
    targetEmail.value = email
    callback.handle(EditEmailPagePresenter.EditEmailEvent.OnEmailInputChanged(email))
  }
}
