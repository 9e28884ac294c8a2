/*
 * Zero-argument callback that, on each call, sends the single shared LoanBannerCTAClick event to
 * the captured UiEventHandler and returns Unit, so the handler decides what the banner click does.
 */
package app.loan.ui;

import app.card.HomeEvent;
import events.UiEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionDispatchLambda implements Function0 {
    public final UiEventHandler eventHandler;

    public ActionDispatchLambda(UiEventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        HomeEvent.LoanBannerCTAClick event = HomeEvent.LoanBannerCTAClick.INSTANCE;
        this.eventHandler.onEvent(event);
        return Unit.INSTANCE;
    }
}
