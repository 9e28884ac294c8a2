/*
 * Defers one of two click reactions. Variant 0 passes a state object's rewards tooltip to a
 * Function1 callback. Any other variant builds an in-app close click event from a String payload
 * and sends it to a UiEventHandler.
 */
package app.checkout.adaptiveterms;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import events.UiEventHandler;
import app.card.HomeEvent;
import com.eldarix.checkout.implementation.compose.pages.GardaRoStateData;

public final class PayloadCallbackLambda implements Function0 {
    public final int variant;
    public final Object target;
    public final Object payload;

	public PayloadCallbackLambda(int variant, Object target, Object payload) {
        this.variant = variant;
        this.target = target;
        this.payload = payload;
    }

    @Override // Function0
	public final Object invoke() {
        switch (variant) {
            case 0: {
                // Payload must be an GardaRoStateData, and its tooltip is read at click time.
                GardaRoStateData.RewardsToolTip tooltip = ((GardaRoStateData) payload).getRewardsToolTip();
                Function1 callback = (Function1) target;
                callback.invoke(tooltip);
                return Unit.INSTANCE;
            }

            default: {
                // The payload must be a String or null here; any other type throws
                // ClassCastException on the cast.
                HomeEvent.InAppCloseClick inAppCloseClick = new HomeEvent.InAppCloseClick((String) payload);
                ((UiEventHandler) target).handle(inAppCloseClick);
                return Unit.INSTANCE;
            }
        }
    }
}
