/*
 * Submit handler for bank details. It validates the routing, type and third field states. Only
 * when all three pass does it send SubmitBankInfoClicked with their texts to the event handler.
 */
package app.textfield;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.eldarix.payment.implementation.addpaymentmethod.AddPaymentMethodPresenter;

import events.UiEventHandler;

public final class PaymentReadyLambda implements Function0 {
    public final UiEventHandler onReady;
    public final TextFieldState routing;
    public final TextFieldState type;
    public final TextFieldState valid;

    public PaymentReadyLambda(TextFieldState routing, TextFieldState type, TextFieldState valid, UiEventHandler onReady) {
        this.routing = routing;
        this.type = type;
        this.valid = valid;
        this.onReady = onReady;
    }

    @Override
    public final Object invoke() {
        // Every field is validated first so that all of them show their errors.
        boolean routingOk = this.routing.validate();
        boolean typeOk = this.type.validate();
        boolean validOk = this.valid.validate();
        // One failing field is enough to suppress the event entirely.
        if (routingOk && typeOk && validOk) {
            // The argument order is routing, valid, then type, which differs from the validation
            // order; keep it matched to the event constructor when editing.
            this.onReady.handle(new AddPaymentMethodPresenter.AddPaymentMethodEvent.SubmitBankInfoClicked(this.routing.getGetText(), this.valid.getGetText(), this.type.getGetText()));
        }
        return Unit.INSTANCE;
    }
}
