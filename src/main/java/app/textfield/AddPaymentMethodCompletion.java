/*
 * Click handler that sends CancelButtonClicked to the held UiEventHandler each time it is invoked,
 * then returns Unit.
 */
package app.textfield;

import com.eldarix.payment.implementation.addpaymentmethod.AddPaymentMethodPresenter;

import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AddPaymentMethodCompletion implements Function0 {
    public final UiEventHandler viewModel;

    public AddPaymentMethodCompletion(UiEventHandler viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        this.viewModel.handle(AddPaymentMethodPresenter.AddPaymentMethodEvent.CancelButtonClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
