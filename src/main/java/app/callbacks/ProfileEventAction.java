/*
 * Sends one of two events to the stored handler and returns Unit. Selector 0 sends a
 * toggle-back-shown event with true, and any other value sends the payment-method cancel click.
 */
package app.callbacks;

import app.payment.selection.SelectPaymentMethodPresenter;
import app.vcn.page.GooglePayPresenter;
import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProfileEventAction implements Function0 {
    public final int $r8$classId;
    public final UiEventHandler eventHandler;

    public ProfileEventAction(UiEventHandler uiEventHandler, int n) {
        this.$r8$classId = n;
        this.eventHandler = uiEventHandler;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            default: {
                SelectPaymentMethodPresenter.PaymentMethodEvent.CancelButtonClicked cancelButtonClicked = SelectPaymentMethodPresenter.PaymentMethodEvent.CancelButtonClicked.INSTANCE;
                this.eventHandler.onEvent(cancelButtonClicked);
                return Unit.INSTANCE;
            }
            // Case 0 has no body, so control leaves the switch and sends the toggle event below.
            // The default branch returns before that.
            case 0: 
        }
        // A new event object is built on every call, always with the flag set to true.
        GooglePayPresenter.ViewAction.VcnToggleBackShown vcnToggleBackShown = new GooglePayPresenter.ViewAction.VcnToggleBackShown(true);
        this.eventHandler.onEvent(vcnToggleBackShown);
        return Unit.INSTANCE;
    }
}
