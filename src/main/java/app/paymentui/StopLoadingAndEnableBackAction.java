/*
 * An RxJava Action that, when run, turns off loading and then re-enables back navigation on the
 * verifier's page. Each step is skipped if the page is null.
 */
package app.paymentui;

import com.eldarix.navigation.ui.widget.LoadingLayout;

import com.eldarix.payment.implementation.loans.LoanPaymentVerifier;

import io.reactivex.rxjava3.functions.Action;

public final class StopLoadingAndEnableBackAction implements Action {
    public final LoanPaymentVerifier presenter;

    public StopLoadingAndEnableBackAction(LoanPaymentVerifier loanPaymentVerifier) {
        this.presenter = loanPaymentVerifier;
    }

    @Override
    public final void run() {
        LoanPaymentVerifier loanPaymentVerifier = this.presenter;
        LoadingLayout loadingLayout = loanPaymentVerifier.page;
        if (loadingLayout != null) {
            loadingLayout.setLoading(false);
        }
        // This reads the same page field again through its BackNavigable type. Loading is always
        // cleared before back is re-enabled.
        LoanPaymentVerifier.BackNavigable backNavigable = loanPaymentVerifier.page;
        if (backNavigable != null) {
            backNavigable.setCanGoBack(true);
        }
    }
}
