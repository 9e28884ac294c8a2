/*
 * Click handler that reports BackButtonClicked to the update-email event handler each time it is
 * invoked.
 */
package app.identity.compose

import events.UiEventHandler
import com.eldarix.identity.shared.pages.compose.UpdateEmailPresenter.UpdateEmailEvent

internal class NavBarActionProvider(
  private val onBack: UiEventHandler<UpdateEmailEvent>,
) : () -> Unit {
  override fun invoke() {
    onBack.handle(UpdateEmailEvent.BackButtonClicked)
  }
}
