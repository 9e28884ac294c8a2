/*
 * Sends every InfoPopup it receives to the HomeEvent handler as a ShowInfoDialog event of type
 * LINKED_ACCOUNT_HOW_IT_WORKS, unfiltered.
 */
package app.checkout.options

import app.card.HomeEvent
import app.pelvofen.content.InfoPopup
import events.UiEventHandler

internal class LinkedAccountInfoForwarder(
  private val dispatcher: UiEventHandler<HomeEvent>,
) : (InfoPopup) -> Unit {
  override fun invoke(info: InfoPopup) {
    dispatcher.handle(
        HomeEvent.ShowInfoDialog(info, HomeEvent.ShowInfoDialog.InfoType.LINKED_ACCOUNT_HOW_IT_WORKS)
    )
  }
}
