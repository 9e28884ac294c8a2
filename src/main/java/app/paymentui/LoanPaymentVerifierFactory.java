package app.paymentui;

import app.telretix.HomeTabProvider;

import app.telretix.SwitchProvider;

import app.payment.PaymentDependencies;

import app.payment.PaymentDependenciesProvider;

import app.instruments.api.InstrumentsCache;

import app.review.ReviewManager;

import app.tabs.IaPathProvider;

import analytics.CombinedAnalyticsTracker;

import com.eldarix.loans.api.network.LoansPublicGateway;

import com.eldarix.payment.api.network.collection.RepayLoanCollection;

import com.eldarix.payment.implementation.loans.LoanPaymentVerifier;

import datetime.Clock;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.Locale;

import providers.AtmLocationsServiceProvider;

import app.savings5.DependencyProvider;

import app.savings5.InstanceFactory;

import inject.Provider2;

/**
 * Creates a new LoanPaymentVerifier on every get() call, so callers never share an instance
 * through this factory.
 */
public final class LoanPaymentVerifierFactory implements InstanceFactory {
    public final DependencyProvider trackerProvider;
    public final Provider2<InstrumentsCache> instrumentsCacheProvider;
    public final Provider2<RepayLoanCollection> repayLoanCollectionProvider;
    public final Provider2<Locale> localeProvider;
    public final Provider2<Clock> clockProvider;
    public final AtmLocationsServiceProvider reviewManagerProvider;
    public final Provider2<LoansPublicGateway> gatewayProvider;
    public final SwitchProvider switchProvider;
    public final Provider2<Scheduler> ioSchedulerProvider;
    public final Provider2<Scheduler> uiSchedulerProvider;
    public final PaymentDependenciesProvider dependenciesProvider;

    /**
     * ioSchedulerProvider comes before uiSchedulerProvider. Both have the same type, so the
     * compiler will not catch a swap.
     */
    public LoanPaymentVerifierFactory(PaymentDependenciesProvider dependenciesProvider, Provider2<LoansPublicGateway> gatewayProvider, DependencyProvider trackerProvider, Provider2<InstrumentsCache> instrumentsCacheProvider, Provider2<RepayLoanCollection> repayLoanCollectionProvider, Provider2<Clock> clockProvider, Provider2<Locale> localeProvider, AtmLocationsServiceProvider reviewManagerProvider, SwitchProvider switchProvider, Provider2<Scheduler> ioSchedulerProvider, Provider2<Scheduler> uiSchedulerProvider) {
        this.dependenciesProvider = dependenciesProvider;
        this.gatewayProvider = gatewayProvider;
        this.trackerProvider = trackerProvider;
        this.instrumentsCacheProvider = instrumentsCacheProvider;
        this.repayLoanCollectionProvider = repayLoanCollectionProvider;
        this.clockProvider = clockProvider;
        this.localeProvider = localeProvider;
        this.reviewManagerProvider = reviewManagerProvider;
        this.switchProvider = switchProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.uiSchedulerProvider = uiSchedulerProvider;
    }

    /**
     * Several results are cast: PaymentDependencies, CombinedAnalyticsTracker, ReviewManager and
     * IaPathProvider. A mismatched provider throws ClassCastException on each get().
     * HomeTabProvider is created fresh, not injected.
     */
    @Override
    public final Object get() {
        Provider2<InstrumentsCache> instruments = this.instrumentsCacheProvider;
        Provider2<RepayLoanCollection> collections = this.repayLoanCollectionProvider;
        Provider2<Clock> clocks = this.clockProvider;
        Provider2<Locale> locales = this.localeProvider;
        // Java evaluates the arguments left to right, so the providers are read in this order.
        return new LoanPaymentVerifier((PaymentDependencies) this.dependenciesProvider.get(), this.gatewayProvider.get(), (CombinedAnalyticsTracker) this.trackerProvider.get(), instruments.get(), collections.get(), clocks.get(), locales.get(), (ReviewManager) this.reviewManagerProvider.get(), new HomeTabProvider(), (IaPathProvider) this.switchProvider.get(), this.ioSchedulerProvider.get(), this.uiSchedulerProvider.get());
    }
}
