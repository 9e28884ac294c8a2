/*
 * Zero-argument click callback that sends the single shared HelpClicked event to the captured
 * UiEventHandler on every call and returns Unit, leaving the response to the handler.
 */
package app.loan.ui;

import app.card.HomeEvent;
import events.UiEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectionDispatchLambda implements Function0 {
    public final UiEventHandler eventHandler;

    public SelectionDispatchLambda(UiEventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        HomeEvent.HelpClicked event = HomeEvent.HelpClicked.INSTANCE;
        this.eventHandler.onEvent(event);
        return Unit.INSTANCE;
    }
}
