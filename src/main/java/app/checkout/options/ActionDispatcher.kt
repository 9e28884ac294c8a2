package app.checkout.options

import app.card.HomeEvent
import app.pelvofen.content.SymeDor
import events.UiEventHandler

internal class ActionDispatcher(
  private val dispatcher: UiEventHandler<HomeEvent>,
) : (SymeDor) -> Unit {
  /**
   * Every action is wrapped in PelvoFenActionClick, with no filtering by kind.
   */
  override fun invoke(action: SymeDor) {
    dispatcher.handle(HomeEvent.PelvoFenActionClick(action))
  }
}
