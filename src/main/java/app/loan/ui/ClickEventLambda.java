/*
 * Sends the HomeEvent.CardInfoTopClicked singleton to the handler captured at construction on
 * every invoke, then returns Unit; repeated calls send the same INSTANCE again.
 */
package app.loan.ui;

import app.card.HomeEvent;
import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Reports a click on the top of the card info.
 */
public final class ClickEventLambda implements Function0 {
    public final UiEventHandler dispatcher;

    public ClickEventLambda(UiEventHandler uiEventHandler) {
        this.dispatcher = uiEventHandler;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        HomeEvent.CardInfoTopClicked cardInfoTopClicked = HomeEvent.CardInfoTopClicked.INSTANCE;
        this.dispatcher.handle(cardInfoTopClicked);
        return Unit.INSTANCE;
    }
}
