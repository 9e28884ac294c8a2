/*
 * RxJava Action that sets the presenter's view model loading flag to false when run, exactly as
 * DisableSubmitAction does.
 */
package app.textfield;

import com.eldarix.payment.implementation.addpaymentmethod.AddPaymentMethodPresenter;

import io.reactivex.rxjava3.functions.Action;

public final class DisableSubmitActionAlt implements Action {
    public final AddPaymentMethodPresenter presenter;

    public DisableSubmitActionAlt(AddPaymentMethodPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        this.presenter.getViewModel().setLoading(false);
    }
}
