/*
 * Builds one LoanAmountPresenter per create call from CheckoutSubcomponentDeps, pulling each
 * provider once and adding the caller's MerchantPaymentListener.
 */
package checkout.flow;

import app.onboarding.state.PfResultHandler;

import directdeposit.callbacks.MerchantPaymentListener;

import analytics.CombinedAnalyticsTracker;

public final class ScreenFactory implements LoanAmountPresenter.LoanAmountPresenterFactory {
    public final CheckoutSubcomponentDeps dependencies;

    public ScreenFactory(CheckoutSubcomponentDeps checkoutSubcomponentDeps) {
        this.dependencies = checkoutSubcomponentDeps;
    }

    @Override
    public final LoanAmountPresenter create(MerchantPaymentListener merchantPaymentListener) {
        // The store and sync results are cast to CombinedAnalyticsTracker and PfResultHandler at
        // runtime, so a wrongly wired dependency fails here.
        return new LoanAmountPresenter((CombinedAnalyticsTracker) this.dependencies.store.get(), (PfResultHandler) this.dependencies.sync.get(), this.dependencies.ioScheduler.get(), this.dependencies.mainScheduler.get(), merchantPaymentListener, this.dependencies.analytics.get());
    }
}
