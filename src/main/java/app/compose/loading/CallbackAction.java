/*
 * Puts three no-argument actions behind one Function0, chosen by kind, and callback and context
 * change type with the kind. Kind 0 forwards the CTA tracking event of a MileZaEduResponse to a
 * Function1. Kind 1 reports a plan purchase amount, in cents, to a UiEventHandler. Any other kind
 * asks a BrowserPage to inflate its checkout bottom sheet with a Context.
 */
package app.compose.loading;

import app.card.HomeEvent;
import app.pelvofen.content.PayStateToggleModel;

import android.content.Context;

import com.eldarix.browser.implementation.BrowserPage;
import com.eldarix.superapp.network.copy.MileZaEduResponse;

import peltatra.CreditHelpersKt;
import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackAction implements Function0 {
    public final int kind;
    public final Object callback;
    public final Object context;

    public CallbackAction(int kind, Object callback, Object context) {
        this.kind = kind;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String trackingEvent = ((MileZaEduResponse) this.context).getCta().getTrackingEvent();
                ((Function1) this.callback).invoke(trackingEvent);
                return Unit.INSTANCE;
            case 1:
                Number parseCents = CreditHelpersKt.parseCents(((PayStateToggleModel.PayTab.MibeRaTab.PlanPurchase) this.callback).getFormattedAmount().getValue());
                // When parseCents returns null, no PPAmountSeen event is sent, but the call still
                // returns Unit.
                if (parseCents != null) {
                    HomeEvent.PPAmountSeen event = new HomeEvent.PPAmountSeen(parseCents.intValue());
                    ((UiEventHandler) this.context).handle(event);
                }
                return Unit.INSTANCE;
            default:
                // Only this branch returns the callee's own result instead of Unit.INSTANCE.
                return ((BrowserPage) this.context).inflateCheckoutBottomSheet((Context) this.callback);
        }
    }
}
