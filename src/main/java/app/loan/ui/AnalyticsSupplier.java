/*
 * Wraps a UiEventHandler and an in-app banner's info as a no-argument callback. When invoked, it
 * builds a click event from the banner's message type and primary action and hands that event to
 * the handler.
 */
package app.loan.ui;

import app.card.HomeEvent;
import app.pelvofen.state.CardBannerState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import events.UiEventHandler;

/**
 * Sends SymeDorClick for the banner's primary action each time it runs.
 */
public final class AnalyticsSupplier implements Function0 {
    public final UiEventHandler eventHandler;
    public final CardBannerState.InAppBannerInfo bannerInfo;

    public AnalyticsSupplier(UiEventHandler uiEventHandler, CardBannerState.InAppBannerInfo inAppBannerInfo) {
        this.eventHandler = uiEventHandler;
        this.bannerInfo = inAppBannerInfo;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CardBannerState.InAppBannerInfo inAppBannerInfo = this.bannerInfo;
        CardBannerState.Action action = inAppBannerInfo.getActionInApp();
        // With no primary action, the value, data and identifier all go out as null, while the
        // message type is still taken from the banner.
        HomeEvent.SymeDorClick symeDorClick = new HomeEvent.SymeDorClick(inAppBannerInfo.getMessageType(), action != null ? action.getValue() : null, action != null ? action.getData() : null, action != null ? action.getIdentifier() : null);
        this.eventHandler.handle(symeDorClick);
        return Unit.INSTANCE;
    }
}
