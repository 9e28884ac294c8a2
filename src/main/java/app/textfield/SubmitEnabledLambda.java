/*
 * Card submit handler. It validates the name, number, expiry and CVV states. Only when all four
 * pass does it send SubmitCardInfoClicked with their texts to the event handler.
 */
package app.textfield;

import com.eldarix.payment.implementation.addpaymentmethod.AddPaymentMethodPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import events.UiEventHandler;

public final class SubmitEnabledLambda implements Function0 {
    public final TextFieldState cvvValid;
    public final TextFieldState expiryValid;
    public final TextFieldState nameValid;
    public final TextFieldState numberValid;
    public final UiEventHandler onSubmit;

    public SubmitEnabledLambda(TextFieldState nameValid, TextFieldState numberValid, TextFieldState expiryValid, TextFieldState cvvValid, UiEventHandler onSubmit) {
        this.nameValid = nameValid;
        this.numberValid = numberValid;
        this.expiryValid = expiryValid;
        this.cvvValid = cvvValid;
        this.onSubmit = onSubmit;
    }

    @Override
    public final Object invoke() {
        // Every field is validated first so that all of them show their errors.
        boolean nameOk = this.nameValid.validate();
        boolean numberOk = this.numberValid.validate();
        boolean expiryOk = this.expiryValid.validate();
        boolean cvvOk = this.cvvValid.validate();
        // A single failing field suppresses the event, so no partial card data is ever submitted.
        if (nameOk && numberOk && expiryOk && cvvOk) {
            // The event takes name, number, CVV, then expiry, so the last two are swapped relative
            // to the validation order.
            this.onSubmit.handle(new AddPaymentMethodPresenter.AddPaymentMethodEvent.SubmitCardInfoClicked(this.nameValid.getGetText(), this.numberValid.getGetText(), this.cvvValid.getGetText(), this.expiryValid.getGetText()));
        }
        return Unit.INSTANCE;
    }
}
