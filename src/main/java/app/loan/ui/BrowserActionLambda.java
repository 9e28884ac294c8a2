/*
 * Holds two untyped captures and a variant that decides how they are read. Variant 0 treats first
 * as a UiEventHandler and second as an in-app banner, and reports that the notification was shown.
 * Any other variant calls showTutorialPages on a BrowserPage with a BrowserPageEvent. The same
 * Object fields serve both branches, so callers must pair each variant with matching types.
 */
package app.loan.ui;

import app.card.HomeEvent;
import app.pelvofen.state.CardBannerState;
import com.eldarix.browser.implementation.BrowserPage;
import com.eldarix.browser.implementation.BrowserPageEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import events.UiEventHandler;

public final class BrowserActionLambda implements Function0 {
    public final int variant;
    public final Object first;
    public final Object second;

    public BrowserActionLambda(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                CardBannerState.InAppBannerInfo inAppBannerInfo = (CardBannerState.InAppBannerInfo) this.second;
                CardBannerState.Action primaryAction = inAppBannerInfo.getActionInApp();
                CardBannerState.Action secondaryAction = inAppBannerInfo.getActionSecondaryInApp();
                // Only the values of the primary and secondary actions are sent, and either one
                // becomes null when that action is missing.
                HomeEvent.InAppNotificationShown inAppNotificationShown = new HomeEvent.InAppNotificationShown(inAppBannerInfo.getMessageType(), primaryAction != null ? primaryAction.getValue() : null, secondaryAction != null ? secondaryAction.getValue() : null);
                ((UiEventHandler) this.first).handle(inAppNotificationShown);
                return Unit.INSTANCE;
            default:
                ((BrowserPage) this.first).showTutorialPages((BrowserPageEvent) this.second);
                return Unit.INSTANCE;
        }
    }
}
