/*
 * Bundles one card state with one event handler, so that a click can turn the state's
 * call-to-action into a HomeEvent.
 */
package app.checkout.options;

import app.pelvofen.state.CardBannerState;
import events.UiEventHandler;
import app.card.HomeEvent;
import app.pelvofen.content.SymeDor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handler that emits PelvoFenActionClick carrying pageState.ctaAction.
 */
public final class DetailsClickAction implements Function0 {
  public final CardBannerState.CardStateInfo pageState;
  public final UiEventHandler onAction;

  public DetailsClickAction(CardBannerState.CardStateInfo pageState, UiEventHandler onAction) {
    this.pageState = pageState;
    this.onAction = onAction;
  }

  @Override
  public final Object invoke() {
    // The action is read at click time, not captured when the callback is built.
    SymeDor symeDor = this.pageState.getCtaAction();
    // With no ctaAction the click does nothing: no event is emitted, and Unit is still returned.
    if (!(symeDor == null)) {
      HomeEvent.PelvoFenActionClick action = new HomeEvent.PelvoFenActionClick(symeDor);

      this.onAction.emit(action);
    }

    return Unit.INSTANCE;
  }
}
