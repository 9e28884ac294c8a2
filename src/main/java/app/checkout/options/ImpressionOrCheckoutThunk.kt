/*
 * Serves as a no-argument callback for two uses: the constructor that runs fixes kind and stores
 * an untyped target plus an erased event handler, and invoke casts both back according to kind.
 */
package app.checkout.options

import app.card.HomeEvent
import app.checkout.adaptiveterms.EditState
import app.pelvofen.state.CardTabCellState
import events.UiEventHandler
import com.eldarix.checkout.implementation.compose.pages.AdaptiveTermsPresenter

// kind 0 reports a cell impression; kind 1 confirms the selected term or flags a missing selection.
internal class ImpressionOrCheckoutThunk : () -> Unit {
  /**
   * Set only by the constructors, it must stay paired with target's real type and the handler's
   * event type, because the casts in invoke rely on it.
   */
  private val kind: Int
  private val target: Any
  private val dispatcher: UiEventHandler<*>

  constructor(state: EditState, dispatcher: UiEventHandler<*>) {
    kind = 1
    target = state
    this.dispatcher = dispatcher
  }

  @Suppress("UNCHECKED_CAST")
  override fun invoke() {
    when (kind) {
      0 -> {
        val impressionEvent = (target as CardTabCellState.Cell.CellLoaded).cardTabCellData.impressionEvent
        (dispatcher as UiEventHandler<HomeEvent>).handle(HomeEvent.CardTabCellSeen(impressionEvent))
      }
      else -> {
        val state = target as EditState
        // With no term selected, nothing is dispatched and the error flag is raised instead.
        if (state.selectedTerm.value == null) {
          state.showSelectionError.value = true
        } else {
          val value = state.selectedTerm.value!!
          (dispatcher as UiEventHandler<AdaptiveTermsPresenter.Event>)
              .handle(AdaptiveTermsPresenter.Event.TermConfirmed(value))
        }
      }
    }
  }

  constructor(dispatcher: UiEventHandler<*>, cell: CardTabCellState.Cell) {
    kind = 0
    this.dispatcher = dispatcher
    target = cell
  }
}
