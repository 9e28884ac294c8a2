/*
 * An RxJava Action that, when run, turns off loading on the verifier's current page. If that page
 * is null, run does nothing.
 */
package app.paymentui;

import com.eldarix.navigation.ui.widget.LoadingLayout;

import com.eldarix.payment.implementation.loans.LoanPaymentVerifier;

import io.reactivex.rxjava3.functions.Action;

public final class StopLoadingAction implements Action {
    public final LoanPaymentVerifier presenter;

    public StopLoadingAction(LoanPaymentVerifier loanPaymentVerifier) {
        this.presenter = loanPaymentVerifier;
    }

    @Override
    public final void run() {
        // The page is read when run executes, not at construction, so it reflects whatever page
        // the verifier holds at that moment.
        LoadingLayout loadingLayout = this.presenter.page;
        if (loadingLayout != null) {
            loadingLayout.setLoading(false);
        }
    }
}
