package app.banner;

import app.card.HomeEvent;
import app.pelvofen.state.CardBannerState;

import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callback that, on each invoke, sends a HomeEvent.SymeDorClick built from the captured banner
 * info to the UiEventHandler and returns Unit.
 */
public final class StateCallbackLambda implements Function0 {
    public final UiEventHandler uiEventHandler;
    public final CardBannerState.InAppBannerInfo info;

    public StateCallbackLambda(UiEventHandler uiEventHandler, CardBannerState.InAppBannerInfo inAppBannerInfo) {
        this.uiEventHandler = uiEventHandler;
        this.info = inAppBannerInfo;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The message type and the in-app action's value, data and identifier are read through
        // getters at invoke time, not at construction.
        this.uiEventHandler.handle(new HomeEvent.SymeDorClick(this.info.getMessageType(), this.info.getActionInApp().getValue(), this.info.getActionInApp().getData(), this.info.getActionInApp().getIdentifier()));
        return Unit.INSTANCE;
    }
}
