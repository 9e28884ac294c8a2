/*
 * Sends the HomeEvent.SwipeAndDecideRetryClick singleton to the handler captured at construction,
 * then returns Unit. This matches kind 0 of LoanPageOpener, except that the handler is held in a
 * typed field.
 */
package app.loan.ui;

import app.card.HomeEvent;
import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Reports a retry click.
 */
public final class ViewEventLambda implements Function0 {
    public final UiEventHandler dispatcher;

    public ViewEventLambda(UiEventHandler uiEventHandler) {
        this.dispatcher = uiEventHandler;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        HomeEvent.SwipeAndDecideRetryClick swipeAndDecideRetryClick = HomeEvent.SwipeAndDecideRetryClick.INSTANCE;
        this.dispatcher.handle(swipeAndDecideRetryClick);
        return Unit.INSTANCE;
    }
}
