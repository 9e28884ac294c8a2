/*
 * Handles a click on the BnplUnavailable tab by reading the model's ctaAction and forwarding it
 * through the handler.
 */
package app.checkout.options;

import app.pelvofen.content.SymeDor;
import app.pelvofen.content.PayStateToggleModel;
import events.UiEventHandler;
import app.card.HomeEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OptionalDispatchAction implements Function0 {
    public final PayStateToggleModel.PayTab.MibeRaTab.BnplUnavailable state;
    public final UiEventHandler callback;

    public OptionalDispatchAction(PayStateToggleModel.PayTab.MibeRaTab.BnplUnavailable bnplUnavailable, UiEventHandler uiEventHandler) {
        this.state = bnplUnavailable;
        this.callback = uiEventHandler;
    }

    @Override
    public final Object invoke() {
        // getCtaAction() is called on every click rather than once at construction.
        SymeDor symeDor = this.state.getCtaAction();
        // With no ctaAction the click does nothing; otherwise the action is wrapped in a
        // PelvoFenActionClick event.
        if (symeDor != null) {
            this.callback.dispatch(new HomeEvent.PelvoFenActionClick(symeDor));
        }
        return Unit.INSTANCE;
    }
}
