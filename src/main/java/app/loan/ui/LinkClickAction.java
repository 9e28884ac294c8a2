/*
 * Captures a card's state info and a handler. On invoke, it reads the call-to-action at that
 * moment and wraps it in an event.
 */
package app.loan.ui;

import app.card.HomeEvent;
import app.pelvofen.content.SymeDor;
import app.pelvofen.state.CardBannerState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import events.UiEventHandler;

/**
 * Sends a PelvoFenActionClick for the card state's call-to-action.
 */
public final class LinkClickAction implements Function0 {
    public final CardBannerState.CardStateInfo cardStateInfo;
    public final UiEventHandler eventHandler;

    public LinkClickAction(CardBannerState.CardStateInfo cardStateInfo, UiEventHandler uiEventHandler) {
        this.cardStateInfo = cardStateInfo;
        this.eventHandler = uiEventHandler;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SymeDor symeDor = this.cardStateInfo.getCtaAction();
        // With no call-to-action, the callback does nothing and still returns Unit, so callers
        // cannot tell whether an event was sent.
        if (symeDor != null) {
            HomeEvent.PelvoFenActionClick pelvoFenActionClick = new HomeEvent.PelvoFenActionClick(symeDor);
            this.eventHandler.handle(pelvoFenActionClick);
        }
        return Unit.INSTANCE;
    }
}
