/*
 * Wraps the card's credit info in HomeEvent.ViewOneTimeUseCardClick and sends it to the handler.
 */
package app.loan.ui;

import app.card.HomeEvent;
import app.pelvofen.state.CardBannerState;
import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Reports a click on the one-time-use card.
 */
public final class SendImpressionAction implements Function0 {
    public final UiEventHandler dispatcher;
    public final CardBannerState.OneTimeUseCardInfo oneTimeUseCardInfo;

    public SendImpressionAction(UiEventHandler uiEventHandler, CardBannerState.OneTimeUseCardInfo oneTimeUseCardInfo) {
        this.dispatcher = uiEventHandler;
        this.oneTimeUseCardInfo = oneTimeUseCardInfo;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Credit info is read from the captured OneTimeUseCardInfo on each invoke, and a new event
        // object is built on every call.
        HomeEvent.ViewOneTimeUseCardClick viewOneTimeUseCardClick = new HomeEvent.ViewOneTimeUseCardClick(this.oneTimeUseCardInfo.getCreditInfo());
        this.dispatcher.handle(viewOneTimeUseCardClick);
        return Unit.INSTANCE;
    }
}
