/*
 * Builds HomeEvent.InfoDialogDismissed from the info type of the card's info dialog and sends it
 * to the handler.
 */
package app.loan.ui;

import app.card.HomeEvent;
import app.pelvofen.state.CardState;
import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Reports that the info dialog of a loaded card was dismissed.
 */
public final class OpenDetailsAction implements Function0 {
    public final UiEventHandler dispatcher;
    public final CardState source;

    public OpenDetailsAction(UiEventHandler uiEventHandler, CardState cardState) {
        this.dispatcher = uiEventHandler;
        this.source = cardState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The cast requires source to be CardState.CardLoadedDefault when invoke runs; any other
        // state throws ClassCastException before anything is sent.
        HomeEvent.InfoDialogDismissed infoDialogDismissed = new HomeEvent.InfoDialogDismissed(((CardState.CardLoadedDefault) this.source).getInfoDialog().getInfoType());
        this.dispatcher.handle(infoDialogDismissed);
        return Unit.INSTANCE;
    }
}
