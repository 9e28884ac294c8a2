package app.checkout.options

import app.card.HomeEvent
import app.pelvofen.content.SymeDor
import events.UiEventHandler

internal class ActionForwarder(
  private val dispatcher: UiEventHandler<HomeEvent>,
) : (SymeDor) -> Unit {
  override fun invoke(action: SymeDor) {
    // Forwards every action unchanged as PelvoFenActionClick; nothing is filtered or dropped.
    dispatcher.handle(HomeEvent.PelvoFenActionClick(action))
  }
}
