package app.checkout.options;

import app.card.HomeEvent;
import app.pelvofen.content.SymeDor;
import app.pelvofen.state.CardBannerState;
import events.UiEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handler for the card banner CTA. Without a ctaAction the click is ignored. Otherwise the
 * action is sent as a PelvoFenActionClick event.
 */
public final class ScreenSinkLambda implements Function0 {
    public final CardBannerState.CardStateInfo cardStateInfo;
    public final UiEventHandler eventHandler;

    public ScreenSinkLambda(CardBannerState.CardStateInfo cardStateInfo, UiEventHandler eventHandler) {
        this.cardStateInfo = cardStateInfo;
        this.eventHandler = eventHandler;
    }

    public final Object invoke() {
        SymeDor ctaAction = this.cardStateInfo.getCtaAction();
        if (ctaAction != null) {
            this.eventHandler.handle(new HomeEvent.PelvoFenActionClick(ctaAction));
        }
        return Unit.INSTANCE;
    }
}
