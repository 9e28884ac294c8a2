/*
 * Adapts a string callback into a card management event, sending HelpCenterClicked for every call.
 */
package app.cardmanagement.ui

import events.UiEventHandler
import com.eldarix.pelvofen.implementation.cardmanagement.ui.CardManagementUiEvent

internal class CardSettingsClickForwarder(
  private val onEvent: UiEventHandler<CardManagementUiEvent>,
) : (String) -> Unit {
  /**
   * The string argument is ignored.
   */
  override fun invoke(it: String) {
    onEvent.handle(CardManagementUiEvent.HelpCenterClicked)
  }
}
