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

/**
 * Holds providers rather than resolved values, so nothing is fetched until the factory creates a
 * presenter.
 */
public final class InstallmentComponentDependencies {

    public final Ou.e_2 applicationFactory;
    public final CachedValueFactory historyRepositoryFactory;
    public final ProviderPair reactiveDataSourceFactory;
    public final xw.a_2<WhatCanISplitSource> whatCanISplitSourceProvider;
    public final xw.a_2<PaymentLoader> paymentLoaderProvider;
    public final xw.a_2<MoneyFormatter2> moneyFormatterProvider;
    /**
     * Both scheduler providers have the same type, so swapping them still compiles. They reach
     * LoanPresenter in this order: scheduler first, then secondScheduler.
     */
    public final xw.a_2<Scheduler> schedulerProvider;
    public final xw.a_2<Scheduler> secondSchedulerProvider;
    public final Ou.b_2 analyticsTrackerProvider;
    public final GooglePayFactory googlePayFactory;
    public final xw.a_2<ErrorToastHandler> errorToastHandlerProvider;
    public final xw.a_2<LocaleProvider> localeProvider;
    /**
     * Has the same type as analyticsTrackerProvider. A swap compiles and only fails at the casts
     * in the factory.
     */
    public final Ou.b_2 clockProvider;
    public final SourceProvider screenFactoryProvider;
    public final GatewayProvider actionFactoryProvider;
    public final xw.a_2<GuaranteeGateway> guaranteeGatewayProvider;
    public final xw.a_2<LoanApiGateway> loanApiGatewayProvider;
    public final LoanFeedFactory loanFeedFactory;
    public final xw.a_2<EventRelay<Boolean>> booleanRelayProvider;
    public final xw.a_2<EventRelay<String>> stringRelayProvider;
    public final StateFactory stateFactory;
    public final xw.a_2<RetryConfig> retryConfigProvider;
    public final xw.a_2<User2> userProvider;
    public final xw.a_2<SubscriptionStarter> subscriptionStarterProvider;

    /**
     * Most parameters are raw xw.a_2 assigned to typed fields, so a misordered argument compiles.
     * It fails only when its value is fetched or cast.
     */
    public InstallmentComponentDependencies(
            Ou.e_2 applicationFactory,
            CachedValueFactory historyRepositoryFactory,
            ProviderPair reactiveDataSourceFactory,
            xw.a_2 whatCanISplitSourceProvider,
            xw.a_2 paymentLoaderProvider,
            xw.a_2 moneyFormatterProvider,
            xw.a_2 schedulerProvider,
            xw.a_2 secondSchedulerProvider,
            Ou.b_2 analyticsTrackerProvider,
            GooglePayFactory googlePayFactory,
            xw.a_2 errorToastHandlerProvider,
            xw.a_2 localeProvider,
            Ou.b_2 clockProvider,
            SourceProvider screenFactoryProvider,
            GatewayProvider actionFactoryProvider,
            xw.a_2 guaranteeGatewayProvider,
            xw.a_2 loanApiGatewayProvider,
            LoanFeedFactory loanFeedFactory,
            xw.a_2 booleanRelayProvider,
            xw.a_2 stringRelayProvider,
            StateFactory stateFactory,
            xw.a_2 retryConfigProvider,
            xw.a_2 userProvider,
            xw.a_2 subscriptionStarterProvider) {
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
