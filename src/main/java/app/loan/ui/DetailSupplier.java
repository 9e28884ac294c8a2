/*
 * Binds a home-event handler to one in-app banner. When run, it derives the click event's fields
 * from that banner at call time rather than at construction.
 */
package app.loan.ui;

import app.card.HomeEvent;
import app.pelvofen.state.CardBannerState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import events.UiEventHandler;

/**
 * Sends SymeDorClick for the banner's primary action, the same event AnalyticsSupplier builds.
 */
public final class DetailSupplier implements Function0 {
    public final UiEventHandler<HomeEvent> eventHandler;
    public final CardBannerState.InAppBannerInfo bannerInfo;

    public DetailSupplier(UiEventHandler<HomeEvent> uiEventHandler, CardBannerState.InAppBannerInfo inAppBannerInfo) {
        this.eventHandler = uiEventHandler;
        this.bannerInfo = inAppBannerInfo;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CardBannerState.InAppBannerInfo inAppBannerInfo = this.bannerInfo;
        CardBannerState.Action action = inAppBannerInfo.getActionInApp();
        // The message type always comes from the banner. Value, data and identifier come from the
        // primary action, and all three are null when getActionInApp returns null.
        HomeEvent.SymeDorClick symeDorClick = new HomeEvent.SymeDorClick(inAppBannerInfo.getMessageType(), action != null ? action.getValue() : null, action != null ? action.getData() : null, action != null ? action.getIdentifier() : null);
        this.eventHandler.handle(symeDorClick);
        return Unit.INSTANCE;
    }
}
