/*
 * An RxJava Action that, when run, re-enables back on the verifier's VerifyPaymentPage and then
 * stops its loading indicator. A null page makes it a no-op.
 */
package app.paymentui;

import com.eldarix.payment.implementation.loans.LoanPaymentVerifier;

import com.eldarix.payment.implementation.loans.VerifyPaymentPage;

import io.reactivex.rxjava3.functions.Action;

public final class StopLoadingVerifyPageAction implements Action {
    public final LoanPaymentVerifier presenter;

    public StopLoadingVerifyPageAction(LoanPaymentVerifier loanPaymentVerifier) {
        this.presenter = loanPaymentVerifier;
    }

    @Override
    public final void run() {
        VerifyPaymentPage verifyPaymentPage = this.presenter.page;
        if (verifyPaymentPage != null) {
            // The order is the reverse of StopLoadingAndEnableBackAction: back is enabled first,
            // then loading is cleared.
            verifyPaymentPage.setCanGoBack(true);
            verifyPaymentPage.setLoading(false);
        }
    }
}
