/*
 * Each time it is invoked, returns a new AddPaymentMethodStateHolder built from the presenter's
 * current data and locale.
 */
package app.textfield;

import com.eldarix.payment.implementation.addpaymentmethod.AddPaymentMethodPresenter;

import kotlin.jvm.functions.Function0;

import payment.AddPaymentMethodData;

public final class PaymentMethodFactoryLambda implements Function0 {
    public final AddPaymentMethodPresenter presenter;

    public PaymentMethodFactoryLambda(AddPaymentMethodPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        AddPaymentMethodPresenter presenter = this.presenter;
        AddPaymentMethodData data = presenter.getAddPaymentMethodData();
        // getPaymentMethods() must return a java.util.ArrayList; any other List implementation
        // makes this cast throw ClassCastException.
        return new AddPaymentMethodStateHolder(data.getSelectedPaymentMethod(), (java.util.ArrayList) data.getPaymentMethods(), presenter.getLocale());
    }
}
