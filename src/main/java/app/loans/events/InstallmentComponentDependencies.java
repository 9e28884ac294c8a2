/*
 * Holds every dependency source that InstallmentComponentFactory needs to build a LoanPresenter,
 * kept as providers and factories rather than resolved values. The constructor only stores its
 * arguments, so nothing is resolved until the factory's create() reads each field. Each presenter
 * therefore gets new or scoped instances, as the providers decide. Fields follow the constructor's
 * parameter order, and create() reads them in nearly the same order.
 */
package app.loans.events;

import alerts.SubscriptionStarter;
import app.account.ProviderPair;
import app.account.WhatCanISplitSource;
import checkout.flow.GatewayProvider;
import checkout.flow.SourceProvider;
import app.di.providers.CachedValueFactory;
import app.input2.LocaleProvider;
import app.loans.feed.LoanFeedFactory;
import app.loans.feed.PaymentLoader;
import app.money.MoneyFormatter2;
import app.network.core.ErrorToastHandler;
import app.network.core.RetryConfig;
import app.onboarding.state.StateFactory;
import app.rx.subjects.EventRelay;
import app.user2.User2;
import wallet.googlepay.GooglePayFactory;

import com.eldarix.pelvofen.api.network.LoanApiGateway;
import com.eldarix.guarantee.api.network.gateway.GuaranteeGateway;

import io.reactivex.rxjava3.core.Scheduler;

public final class InstallmentComponentDependencies {

    /**
     * create() does not call get() on this factory. It reads the factory's stored field directly
     * and casts it to Application.
     */
    public final dagger.internal.Factory applicationFactory;
    /**
     * create() casts this factory's get() result to HistoryRepository, so a different bound type
     * fails there with ClassCastException.
     */
    public final CachedValueFactory historyRepositoryFactory;
    /**
     * create() casts its get() result to ReactiveDataSource.
     */
    public final ProviderPair reactiveDataSourceFactory;
    public final javax.inject.Provider<WhatCanISplitSource> whatCanISplitSourceProvider;
    public final javax.inject.Provider<PaymentLoader> paymentLoaderProvider;
    public final javax.inject.Provider<MoneyFormatter2> moneyFormatterProvider;
    /**
     * Both Scheduler providers share one type, so swapping them at the call site still compiles.
     * LoanPresenter receives this one first.
     */
    public final javax.inject.Provider<Scheduler> schedulerProvider;
    public final javax.inject.Provider<Scheduler> secondSchedulerProvider;
    /**
     * Raw dagger provider whose result create() casts to CombinedAnalyticsTracker.
     */
    public final dagger.internal.Provider analyticsTrackerProvider;
    /**
     * Whatever its type name suggests, create() casts this factory's get() result to
     * VcnPageHandler.
     */
    public final GooglePayFactory googlePayFactory;
    public final javax.inject.Provider<ErrorToastHandler> errorToastHandlerProvider;
    public final javax.inject.Provider<LocaleProvider> localeProvider;
    /**
     * Raw provider whose result create() casts to datetime.Clock.
     */
    public final dagger.internal.Provider clockProvider;
    /**
     * create() casts its get() result to ScreenFactory.
     */
    public final SourceProvider screenFactoryProvider;
    /**
     * create() casts its get() result to ActionFactory.
     */
    public final GatewayProvider actionFactoryProvider;
    public final javax.inject.Provider<GuaranteeGateway> guaranteeGatewayProvider;
    public final javax.inject.Provider<LoanApiGateway> loanApiGatewayProvider;
    /**
     * create() casts its get() result to LoanFeedView.
     */
    public final LoanFeedFactory loanFeedFactory;
    /**
     * Two relay providers, one for Boolean and one for String events. Their type arguments appear
     * only on the fields, because the constructor takes raw providers.
     */
    public final javax.inject.Provider<EventRelay<Boolean>> booleanRelayProvider;
    public final javax.inject.Provider<EventRelay<String>> stringRelayProvider;
    /**
     * create() casts its get() result to PfResultHandler.
     */
    public final StateFactory stateFactory;
    public final javax.inject.Provider<RetryConfig> retryConfigProvider;
    public final javax.inject.Provider<User2> userProvider;
    public final javax.inject.Provider<SubscriptionStarter> subscriptionStarterProvider;

    /**
     * Most parameters are raw javax.inject.Provider assigned to typed fields, so a misordered argument compiles.
     * It fails only when its value is fetched or cast.
     */
    public InstallmentComponentDependencies(
            dagger.internal.Factory applicationFactory,
            CachedValueFactory historyRepositoryFactory,
            ProviderPair reactiveDataSourceFactory,
            javax.inject.Provider whatCanISplitSourceProvider,
            javax.inject.Provider paymentLoaderProvider,
            javax.inject.Provider moneyFormatterProvider,
            javax.inject.Provider schedulerProvider,
            javax.inject.Provider secondSchedulerProvider,
            dagger.internal.Provider analyticsTrackerProvider,
            GooglePayFactory googlePayFactory,
            javax.inject.Provider errorToastHandlerProvider,
            javax.inject.Provider localeProvider,
            dagger.internal.Provider clockProvider,
            SourceProvider screenFactoryProvider,
            GatewayProvider actionFactoryProvider,
            javax.inject.Provider guaranteeGatewayProvider,
            javax.inject.Provider loanApiGatewayProvider,
            LoanFeedFactory loanFeedFactory,
            javax.inject.Provider booleanRelayProvider,
            javax.inject.Provider stringRelayProvider,
            StateFactory stateFactory,
            javax.inject.Provider retryConfigProvider,
            javax.inject.Provider userProvider,
            javax.inject.Provider subscriptionStarterProvider) {
        this.applicationFactory = applicationFactory;
        this.historyRepositoryFactory = historyRepositoryFactory;
        this.reactiveDataSourceFactory = reactiveDataSourceFactory;
        this.whatCanISplitSourceProvider = whatCanISplitSourceProvider;
        this.paymentLoaderProvider = paymentLoaderProvider;
        this.moneyFormatterProvider = moneyFormatterProvider;
        this.schedulerProvider = schedulerProvider;
        this.secondSchedulerProvider = secondSchedulerProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.googlePayFactory = googlePayFactory;
        this.errorToastHandlerProvider = errorToastHandlerProvider;
        this.localeProvider = localeProvider;
        this.clockProvider = clockProvider;
        this.screenFactoryProvider = screenFactoryProvider;
        this.actionFactoryProvider = actionFactoryProvider;
        this.guaranteeGatewayProvider = guaranteeGatewayProvider;
        this.loanApiGatewayProvider = loanApiGatewayProvider;
        this.loanFeedFactory = loanFeedFactory;
        this.booleanRelayProvider = booleanRelayProvider;
        this.stringRelayProvider = stringRelayProvider;
        this.stateFactory = stateFactory;
        this.retryConfigProvider = retryConfigProvider;
        this.userProvider = userProvider;
        this.subscriptionStarterProvider = subscriptionStarterProvider;
    }
}
