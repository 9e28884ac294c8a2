/*
 * A zero-argument function whose kind decides the value. Kind 0 builds the container's presenter.
 * Kind 1 fetches a device from the root activity component's provider. Other kinds send
 * PasscodeRequired to the event handler and return Unit.
 */
package app.auth.flow

import app.root.RootActivityBase
import events.UiEventHandler
import com.eldarix.auth.implementation.login.AuthVerifyEmailPageContainer
import savings.injection.SavingsManagementEvent

// Shared provider; kind selects which value is produced for the receiver.
class VerifyEmailPageProvider(
  val receiver: Any,
  val kind: Int
): Function0<Any> {
  override fun invoke(): Any = when (kind) {
    0-> AuthVerifyEmailPageContainer.buildPresenter(receiver as AuthVerifyEmailPageContainer)
    1-> (receiver as RootActivityBase).rootActivityComponent.deviceProvider.get()
    else-> {
      (receiver as UiEventHandler<Any>).onEvent(SavingsManagementEvent.Navigation.PasscodeRequired)
      Unit
    }
  }
}
