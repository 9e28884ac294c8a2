/*
 * RxJava Action that clears the loading flag on the presenter's view model each time it runs,
 * whatever the flag held before.
 */
package app.textfield;

import com.eldarix.payment.implementation.addpaymentmethod.AddPaymentMethodPresenter;

import io.reactivex.rxjava3.functions.Action;

public final class DisableSubmitAction implements Action {
    public final AddPaymentMethodPresenter presenter;

    public DisableSubmitAction(AddPaymentMethodPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        this.presenter.getViewModel().setLoading(false);
    }
}
