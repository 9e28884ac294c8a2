/*
 * Defers one of two click reactions until invoke. Variant 0 hands a down-payment tooltip to a
 * Function1 callback. Any other variant builds an in-app-notification-shown event from banner info
 * and sends it to a UiEventHandler, so in that case payload must be InAppBannerInfo and target a
 * UiEventHandler.
 */
package app.checkout.adaptiveterms;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import events.UiEventHandler;
import app.card.HomeEvent;
import app.pelvofen.state.CardBannerState;
import com.eldarix.checkout.implementation.compose.pages.SchumerBoxStateData;

public final class CallbackPayloadLambda implements Function0 {
    public final int variant;
    public final Object target;
    public final Object payload;

	public CallbackPayloadLambda(int variant, Object target, Object payload) {
        this.variant = variant;
        this.target = target;
        this.payload = payload;
    }

    @Override // Function0
	public final Object invoke() {
        switch (variant) {
            case 0: {
                Function1 callback = (Function1) target;
                SchumerBoxStateData.DownPayment.DownpaymentToolTip tooltip = (SchumerBoxStateData.DownPayment.DownpaymentToolTip) payload;
                callback.invoke(tooltip);
                return Unit.INSTANCE;
            }

            default: {
                CardBannerState.InAppBannerInfo info = (CardBannerState.InAppBannerInfo) payload;
                // Both in-app actions are optional. Each is null-checked first, so a missing
                // primary or secondary action becomes null in the event instead of throwing.
                HomeEvent.InAppNotificationShown inAppNotificationShown = new HomeEvent.InAppNotificationShown(info.getMessageType(), (info.getActionInApp() != null) ? info.getActionInApp().getValue() : null, (info.getActionSecondaryInApp() != null) ? info.getActionSecondaryInApp().getValue() : null);
                ((UiEventHandler) target).handle(inAppNotificationShown);
                return Unit.INSTANCE;
            }
        }
    }
}
