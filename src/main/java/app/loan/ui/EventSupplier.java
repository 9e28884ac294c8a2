/*
 * Reports that an in-app banner was shown. When invoked, it reads the banner's message type and
 * both actions and sends an InAppNotificationShown event to the captured home-event handler. It
 * builds the same event as variant 0 of BrowserActionLambda, but from typed fields instead of
 * casts.
 */
package app.loan.ui;

import app.card.HomeEvent;
import app.pelvofen.state.CardBannerState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import events.UiEventHandler;

public final class EventSupplier implements Function0 {
    public final UiEventHandler<HomeEvent> eventHandler;
    public final CardBannerState.InAppBannerInfo bannerInfo;

    public EventSupplier(UiEventHandler<HomeEvent> uiEventHandler, CardBannerState.InAppBannerInfo inAppBannerInfo) {
        this.eventHandler = uiEventHandler;
        this.bannerInfo = inAppBannerInfo;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CardBannerState.InAppBannerInfo inAppBannerInfo = this.bannerInfo;
        CardBannerState.Action primaryAction = inAppBannerInfo.getActionInApp();
        CardBannerState.Action secondaryAction = inAppBannerInfo.getActionSecondaryInApp();
        // A missing primary or secondary action puts null in its position; the event is still
        // sent.
        HomeEvent.InAppNotificationShown inAppNotificationShown = new HomeEvent.InAppNotificationShown(inAppBannerInfo.getMessageType(), primaryAction != null ? primaryAction.getValue() : null, secondaryAction != null ? secondaryAction.getValue() : null);
        this.eventHandler.handle(inAppNotificationShown);
        return Unit.INSTANCE;
    }
}
