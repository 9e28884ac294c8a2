/*
 * Builds a new LoanPaymentVerifier at each get() call from eleven stored sources plus a freshly
 * made HomeTabProvider. The untyped and wrapper sources return plain objects that get() casts to
 * PaymentDependencies, CombinedAnalyticsTracker, ReviewManager and IaPathProvider. A wrong binding
 * therefore surfaces as ClassCastException when a verifier is built, not at compile time.
 * VerifyPaymentPageFactory calls this factory's get() directly, so each verify page receives its
 * own verifier instance.
 */
package app.paymentui;

import app.telretix.HomeTabProvider;

import app.telretix.SwitchProvider;

import app.payment.PaymentDependencies;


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

import dagger.internal.Provider;

import dagger.internal.Factory;


public final class LoanPaymentVerifierFactory implements Factory {
    public final Provider trackerProvider;
    public final Provider<InstrumentsCache> instrumentsCacheProvider;
    public final Provider<RepayLoanCollection> repayLoanCollectionProvider;
    public final Provider<Locale> localeProvider;
    public final Provider<Clock> clockProvider;
    /**
     * Its get() result is cast to ReviewManager when the verifier is built.
     */
    public final AtmLocationsServiceProvider reviewManagerProvider;
    public final Provider<LoansPublicGateway> gatewayProvider;
    /**
     * Its get() result is cast to IaPathProvider when the verifier is built.
     */
    public final SwitchProvider switchProvider;
    /**
     * Both scheduler providers share one type, and get() passes io before ui. Swapping the two
     * constructor arguments would compile but hand the verifier each scheduler in the other's
     * role.
     */
    public final Provider<Scheduler> ioSchedulerProvider;
    public final Provider<Scheduler> uiSchedulerProvider;
    public final Provider dependenciesProvider;

    public LoanPaymentVerifierFactory(Provider dependenciesProvider, Provider<LoansPublicGateway> gatewayProvider, Provider trackerProvider, Provider<InstrumentsCache> instrumentsCacheProvider, Provider<RepayLoanCollection> repayLoanCollectionProvider, Provider<Clock> clockProvider, Provider<Locale> localeProvider, AtmLocationsServiceProvider reviewManagerProvider, SwitchProvider switchProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> uiSchedulerProvider) {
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

    @Override
    public final Object get() {
        // These locals only shorten the call below; every provider's get() still runs exactly once
        // per verifier.
        Provider<InstrumentsCache> instruments = this.instrumentsCacheProvider;
        Provider<RepayLoanCollection> collections = this.repayLoanCollectionProvider;
        Provider<Clock> clocks = this.clockProvider;
        Provider<Locale> locales = this.localeProvider;
        // A new HomeTabProvider is made for every verifier rather than injected. Argument order
        // must match the LoanPaymentVerifier constructor, since both schedulers share a type.
        return new LoanPaymentVerifier((PaymentDependencies) this.dependenciesProvider.get(), this.gatewayProvider.get(), (CombinedAnalyticsTracker) this.trackerProvider.get(), instruments.get(), collections.get(), clocks.get(), locales.get(), (ReviewManager) this.reviewManagerProvider.get(), new HomeTabProvider(), (IaPathProvider) this.switchProvider.get(), this.ioSchedulerProvider.get(), this.uiSchedulerProvider.get());
    }
}
