/*
 * Handles a click by dispatching one of two singleton events through the handler. Variant 0 sends
 * HomeEvent.LoanBannerCTAClick, and any other value sends
 * SyroRenEvent.EligiblePurchaseDialogDismissed. The handler is declared without a type argument,
 * so both event types go through the same dispatch call.
 */
package app.checkout.options;

import events.UiEventHandler;
import app.card.HomeEvent;

import com.eldarix.pelvofen.implementation.syroren.ui.SyroRenEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SyroRenClickAction implements Function0 {
    // Selects which event this instance dispatches.
    public final int variant;
    public final UiEventHandler callback;

    public SyroRenClickAction(UiEventHandler uiEventHandler, int variant) {
        this.variant = variant;
        this.callback = uiEventHandler;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.callback.dispatch(HomeEvent.LoanBannerCTAClick.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.callback.dispatch(SyroRenEvent.EligiblePurchaseDialogDismissed.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
